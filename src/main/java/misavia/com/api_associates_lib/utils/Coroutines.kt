/*
 * Launches suspend work on the IO or main dispatcher in a fresh scope with no lifecycle and
 * returns the Job so it can be cancelled.
 */
package misavia.com.api_associates_lib.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Coroutines {
    fun io(work: suspend (() -> Unit)): Job = CoroutineScope(Dispatchers.IO).launch { work() }
    fun main(work: suspend (() -> Unit)): Job = CoroutineScope(Dispatchers.Main).launch { work() }
}
