/*
 * Pager adapter that keeps fragments and titles in two parallel lists filled by addFrag.
 * createFragment returns the stored fragment instance at a position, and getPageTitle returns the
 * title at the same index.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AadhaarPayViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private val fragArr: ArrayList<Fragment> = ArrayList()
    private val titleArr: ArrayList<String> = ArrayList()
    fun addFrag(fragment: Fragment, title: String) {
        // A fragment instance that was already added is skipped along with its title, so both
        // lists stay the same length.
        if (fragArr.contains(fragment)) return
        fragArr.add(fragment)
        titleArr.add(title)
    }

    override fun getItemCount(): Int {
        return fragArr.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragArr[position]
    }

    fun getPageTitle(position: Int): CharSequence {
        return titleArr[position]
    }
}
