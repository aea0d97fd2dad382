/*
 * Wires a ViewPager2 and a TabLayout from layout attributes. For each master tab in the view
 * model, a fragment and title go into ViewPagerAdapter and the matching icon goes into tabIcons at
 * the same index. TabLayoutMediator labels each tab from those lists, and a selection listener
 * tints the selected icon header_color and the unselected ones greyColor. Any exception is only
 * logged.
 */
@file:JvmName("AepsHomeViewModelKt")

package misavia.com.api_associates_lib.aeps.ui.service

import android.util.Log

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.data.MasterTabs

/**
 * BindingAdapter requires all attributes by default, so this runs only when all four are set in
 * the layout. bind:handler supplies the host activity used for the adapter and for colours.
 */
@BindingAdapter(value = ["bind:handler", "viewModel", "bind:aepsTabs", "tabLimit"])
fun bindViewPagerAdapter(view: ViewPager2, activity: AepsHomeActivity,
                         viewModel: AepsHomeViewModel,
                         aepsTabs: TabLayout, tabLimit: Int) {
    try {
        val adapter = ViewPagerAdapter(activity)
        // The parent hierarchy does not save or restore this pager's state, so a rebuilt adapter
        // is not fed stale saved state.
        view.isSaveFromParentEnabled = false
        view.offscreenPageLimit = tabLimit
        // Clearing first keeps tabIcons aligned with adapter positions when the binding runs
        // again.
        viewModel.tabIcons.clear()

        for (masterTabs: MasterTabs in viewModel.validateRequestData.masterTabs) {
            // A null masterTabType or masterTabName throws here. The catch at the end logs it,
            // leaving the pager without an adapter.
            adapter.addFrag(viewModel.getFragment(masterTabs.masterTabType!!), masterTabs.masterTabName!!)
            viewModel.tabIcons.add(viewModel.getIcons(masterTabs.masterTabType!!))

        }
        view.adapter = adapter

        TabLayoutMediator(aepsTabs, view, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = adapter.getPageTitle(position)
            tab.setIcon(viewModel.tabIcons[position])
            // At setup only tab 0 gets the highlight tint, as the default selection.
            if (position == 0) //default
                tab.icon?.setTint(androidx.core.content.ContextCompat.getColor(activity, R.color.header_color))
            view.setCurrentItem(tab.position, true)
        }).attach()

        aepsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.icon?.setTint(
                        androidx.core.content.ContextCompat.getColor(view.context, R.color.header_color))

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Unselected icons turn grey, so only the current tab keeps header_color.
                tab.icon!!.setTint(
                        androidx.core.content.ContextCompat.getColor(view.context, R.color.greyColor))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    } catch (e: java.lang.Exception) {
        Log.e("error", e.toString())
    }
}
