/*
 * Builds the page fragments for the transaction tab pager. getFragment packs the passed-in form
 * values, the tab type and code, and the host activity view model's header key, merchant code,
 * content secret key and agent id into the argument Bundle of a new AepsUiFragment. It also packs
 * the start-transaction and receipt URLs from the activity's validated tab data. The class keeps
 * no state of its own.
 */
package misavia.com.api_associates_lib.aeps.ui.service.transaction

import android.os.Bundle

import androidx.fragment.app.Fragment

import misavia.com.api_associates_lib.aeps.data.ChildTabs
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.utils.BaseViewModel

class AepsTransactionViewModel : BaseViewModel() {

    /**
     * This builds one AepsUiFragment per child tab. An empty tabType or tabCode falls back to that
     * tab's own value; bindViewPagerAdapter passes a non-empty one only for the selected tab.
     */
    fun getFragment(childTabs: ChildTabs, activity: AepsHomeActivity, amount: String, mobile: String, bank: String, tabCode: String, tabType: String, aadhaarNo: String, transactionMode: String, isReturn: Boolean): Fragment {
        val fragment = AepsUiFragment()

        val bundle = Bundle()
        bundle.putString("amount", amount)
        bundle.putString("mobile", mobile)
        bundle.putString("bank", bank)
        bundle.putString("aadhaarNo", aadhaarNo)
        bundle.putString("transactionMode", transactionMode)
        bundle.putBoolean("isReturn", isReturn)
        // The !! throws when transaction is null, and also when masterTabData is null because ?.
        // then yields null; the catch skips the key, so getString("url") in the fragment returns
        // null.
        try {
            bundle.putString(
                "url",
                activity.viewModel.validateRequestData.masterTabData?.transaction!!.commonValidation?.startTransactionUrl
            )
        } catch (e: Exception) {
            // no transaction config: the url is left out
        }
        // Only an empty string triggers the fallback. For example, tabType "" stores
        // childTabs.childTabType, while a non-empty value overrides it; tabCode follows the same
        // rule.
        if (tabType.length == 0) {
            bundle.putString("tabType", childTabs.childTabType)
        } else {
            bundle.putString("tabType", tabType)
        }

        if (tabCode.length == 0) {
            bundle.putString("tabCode", childTabs.childTabCode)
        } else {
            bundle.putString("tabCode", tabCode)
        }

        bundle.putString(
            "headerKey",
            activity.viewModel.headerKey
        )
        bundle.putString(
            "merchantCode",
            activity.viewModel.merchantCode
        )
        bundle.putString(
            "strContentSecretKey",
            activity.viewModel.strContentSecretKey
        )
        bundle.putString(
            "agentId",
            activity.viewModel.agentId
        )
        // This uses the same guard as the url above, so a null transaction config leaves
        // receiptUrl out entirely.
        try {
            bundle.putString(
                "receiptUrl",
                activity.viewModel.validateRequestData.masterTabData?.transaction!!.commonValidation?.getReceiptUrl ?: null
            )
        }catch (e: Exception) {
            // no transaction config: the receipt url is left out
        }
        // Arguments set on the fragment are kept when the system recreates it.
        fragment.arguments = bundle

        return fragment
    }
}
