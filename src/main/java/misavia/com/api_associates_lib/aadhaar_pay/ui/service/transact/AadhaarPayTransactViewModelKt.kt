/*
 * Builds the transaction tab pager from a data-binding layout. It creates a fragment-state pager
 * adapter and adds one page for each child tab found under the activity view model's transaction
 * modes. It then attaches the adapter, links the tab strip through TabLayoutMediator and moves to
 * the selected tab. Any exception during these steps is logged, and the pager is left as far as it
 * got.
 */
@file:JvmName("AadhaarPayTransactViewModelKt")

package misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact

import android.util.Log
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity

@BindingAdapter(
    value = [
        "bind:handler",
        "viewModel",
        "bind:transactTabs",
        "tabLimit",
        "fragment",
        "selectedTransTab",
        "amount",
        "mobile",
        "bank",
        "tabCode",
        "tabType",
        "aadhaarNo",
        "transactionMode",
        "isReturn"
    ]
)
fun bindViewPagerAdapter(
    transactPager: ViewPager2,
    activity: AadhaarPayHomeActivity,
    viewModel: AadhaarPayTransactViewModel,
    transactTabs: TabLayout,
    tabLimit: Int,
    fragment: Fragment,
    selectedTransTab: Int,
    amount: String,
    mobile: String,
    bank: String,
    tabCode: String,
    tabType: String,
    aadhaarNo: String,
    transactionMode: String,
    isReturn: Boolean
) {
    try {
        val adapter = AadhaarPayTransactViewPagerAdapter(fragment)
        // Leaves the pager out of its parent's state save and restore, so after recreation it
        // shows the adapter and starting tab set here.
        transactPager.setSaveFromParentEnabled(false)
        // ViewPager2 rejects limits below 1 other than its default of -1, and that rejection ends
        // in the catch.
        transactPager.offscreenPageLimit = tabLimit

        // A missing transaction aborts the binding through the catch below
        activity.viewModel.aadhaarPayTransactionPage.masterTabData?.transaction!!.transactionModes?.childTabs?.let {
            for (tabs in it) {
                // Each child tab adds one page; a null childTabName throws and ends the binding.
                adapter.addFrag(tabs.childTabName!!, viewModel.getFragment())
            }
        }
        transactPager.adapter = adapter
        // The mediator calls this for each tab while attaching and takes titles from the adapter
        // at the same position.
        TabLayoutMediator(transactTabs, transactPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
            transactPager.setCurrentItem(tab.position, true)
        }.attach()
        // Set after attach() so that selectedTransTab, not the mediator's own selection, decides
        // the starting page.
        transactPager.currentItem = selectedTransTab
    } catch (e: Exception) {
        Log.e("error", e.toString())
    }

}
