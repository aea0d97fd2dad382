package misavia.com.api_associates_lib.utils

import mb.i_2
import mb.k1_2
import mb.l2_2
import mb.t0_2

object Coroutines {
    /**
     * The result has the type of BaseViewModel.job, so onCleared can cancel it.
     */
    fun io(work: suspend (() -> Unit)): l2_2 = i_2.e(t0_2.a(k1_2.c())) { work() }
    fun main(work: suspend (() -> Unit)): l2_2 = i_2.e(t0_2.a(k1_2.e())) { work() }
}
