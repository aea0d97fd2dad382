/*
 * Keeps titles and fragments in two parallel lists for a ViewPager2. addFrag appends to both, so
 * index i in each describes the same page, and the page count comes from the title list.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class AadhaarPayTransactViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val titleArr: ArrayList<String>
    private val fragArr: ArrayList<Fragment>

    init {
        titleArr = ArrayList()
        fragArr = ArrayList()
    }

    fun addFrag(title: String, frg: Fragment) {
        titleArr.add(title)
        fragArr.add(frg)
    }

    override fun createFragment(position: Int): Fragment {
        return fragArr[position]
    }

    override fun getItemCount(): Int {
        return titleArr.size
    }

    /**
     * A position outside the added pages throws IndexOutOfBoundsException.
     */
    fun getPageTitle(position: Int): CharSequence {
        return titleArr[position]
    }
}
