/*
 * Supplies a new AadhaarPayUiFragment on every getFragment call and holds no state itself.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact

import androidx.fragment.app.Fragment

import misavia.com.api_associates_lib.utils.BaseViewModel

class AadhaarPayTransactViewModel : BaseViewModel() {

    fun getFragment(): Fragment{
        return AadhaarPayUiFragment()
    }
}
