/*
 * A data-binding adapter fills a ViewPager2 with one AepsUiFragment per child transaction tab,
 * taken from the host activity's validated tab data, and links the pager to a TabLayout. It runs
 * only when all fourteen attributes are set in the layout.
 */
@file:JvmName("AepsTransactionViewModelKt")

package misavia.com.api_associates_lib.aeps.ui.service.transaction

import android.util.Log

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity

@BindingAdapter("bind:handler", "viewModel", "bind:transactTabs", "tabLimit", "fragment", "selectedTransTab", "amount", "mobile", "bank", "tabCode","tabType", "aadhaarNo", "transactionMode", "isReturn")
fun bindViewPagerAdapter(
    transactPager: ViewPager2,
    activity: AepsHomeActivity,
    viewModel: AepsTransactionViewModel,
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
    // Any exception, such as the !! on a null transaction config, stops the setup at that step and
    // is only logged.
    try {
        val adapter =
            TransactViewPagerAdapter(
                fragment,
                activity.viewModel.validateRequestData.masterTabData?.transaction!!
            )

        transactPager.isSaveFromParentEnabled = false
        // ViewPager2 accepts only a value of at least 1 or its default of -1; any other value
        // throws, and the catch below logs it.
        transactPager.offscreenPageLimit = tabLimit
        // Pages follow the childTabs order. A null childTabName throws and stops any further pages
        // from being added. The given tabCode and tabType go only to the tab at selectedTransTab.
        activity.viewModel.validateRequestData.masterTabData?.transaction!!.transactionModes?.childTabs?.forEachIndexed { index, it ->
            val selected = index == selectedTransTab
            adapter.addFrag(it.childTabName!!, viewModel.getFragment(it, activity, amount, mobile, bank, if (selected) tabCode else "", if (selected) tabType else "", aadhaarNo, transactionMode, isReturn))
        }

        transactPager.adapter = adapter

        transactPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        TabLayoutMediator(transactTabs, transactPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = adapter.getPageTitle(position)
            // The mediator configures every tab in turn, so the pager ends on the last one. For
            // example, with 3 tabs it stops on position 2, and the call below then moves it to
            // selectedTransTab, say 1.
            transactPager.setCurrentItem(tab.position, true)
        }).attach()
        transactPager.setCurrentItem(selectedTransTab)

    }catch (e: Exception) {
        Log.e("error", e.toString())
    }
}
