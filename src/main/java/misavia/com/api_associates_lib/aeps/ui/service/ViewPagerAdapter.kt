/*
 * Holds the fragments a ViewPager2 shows, with a title per page kept at the same index.
 */
package misavia.com.api_associates_lib.aeps.ui.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val fragArr = ArrayList<Fragment>()
    private val titleArr = ArrayList<String>()

    override fun createFragment(position: Int): Fragment {
        return fragArr[position]
    }

    override fun getItemCount(): Int {
        return fragArr.size
    }

    fun addFrag(fragment: Fragment, title: String) {
        // A fragment already present is skipped together with its title, so both lists keep equal
        // length.
        if (!fragArr.contains(fragment)) {
            fragArr.add(fragment)
            titleArr.add(title)
        }
    }

    fun getPageTitle(position: Int): CharSequence {
        return titleArr[position]
    }
}
