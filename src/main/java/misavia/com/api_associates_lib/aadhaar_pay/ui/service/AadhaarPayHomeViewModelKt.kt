/*
 * Binding adapter that builds the Aadhaar Pay tab pager from the view model's masterTabs. Each tab
 * becomes a fragment and title in a new AadhaarPayViewPagerAdapter and an icon in tabIcons, all
 * kept in the same order. TabLayoutMediator then links the TabLayout to the ViewPager2, giving tab
 * i title i and icon i. A selection listener tints the selected icon with header_color and
 * unselected icons grey. Any exception is printed and leaves the pager in whatever state it had
 * reached.
 */
@file:JvmName("AadhaarPayHomeViewModelKt")

package misavia.com.api_associates_lib.aadhaar_pay.ui.service

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import misavia.com.api_associates_lib.R

@BindingAdapter("bind:handler", "viewModel", "bind:aadhaarPayTabs", "tabLimit")
fun bindViewPagerAdapter(view: ViewPager2,
                                activity: AadhaarPayHomeActivity,
                                viewModel: AadhaarPayHomeViewModel,
                                aadhaarPayTabs: TabLayout,
                                tabLimit: Int) {
    try {
        val adapter = AadhaarPayViewPagerAdapter(activity)
        // Excludes this pager's view hierarchy from state saving and restoring driven by its
        // parent.
        view.isSaveFromParentEnabled = false
        view.offscreenPageLimit = tabLimit
        // Emptied first so that a rebinding does not append a second set of icons, and tabIcons[i]
        // stays the icon of tab i.
        viewModel.tabIcons.clear()

        // A null masterTabType is treated as an unknown type, and a null masterTabName as no title.
        for (tabs in viewModel.aadhaarPayTransactionPage.masterTabs) {
            adapter.addFrag(
                viewModel.getFragment(tabs.masterTabType ?: ""),
                tabs.masterTabName ?: ""
            )
            viewModel.tabIcons.add(viewModel.getIcons(tabs.masterTabType ?: ""))
        }

        view.adapter = adapter
        // Listeners of an earlier binding go, so each binding leaves one mediator and one tint
        // listener on the tabs.
        aadhaarPayTabs.clearOnTabSelectedListeners()
        // The mediator runs this block for each position when attached. Tab 0 is tinted here
        // because it is already selected when the tabs are created, before the listener below is
        // added.
        TabLayoutMediator(aadhaarPayTabs, view) { tab: TabLayout.Tab, position: Int ->
            tab.text = adapter.getPageTitle(position)
            tab.setIcon(viewModel.tabIcons[position])
            if (position == 0)
                tab.icon?.setTint(ContextCompat.getColor(activity, R.color.header_color))
            view.setCurrentItem(tab.position, true)
        }.attach()
        // Later selection changes swap tints: the newly selected tab takes header_color and the
        // one left takes greyColor.
        aadhaarPayTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.icon?.setTint(ContextCompat.getColor(view.context, R.color.header_color))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.icon!!.setTint(ContextCompat.getColor(view.context, R.color.greyColor))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
