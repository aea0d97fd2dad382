/*
 * Serves a fixed set of pager pages from two parallel lists that addFrag fills, so pages must be
 * added before ViewPager2 asks for the count. createFragment returns the stored instance instead
 * of creating a new one.
 */
package misavia.com.api_associates_lib.aeps.ui.service.transaction

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import misavia.com.api_associates_lib.aeps.data.Transaction

class TransactViewPagerAdapter(fragment: Fragment,val transaction:Transaction) : FragmentStateAdapter(fragment) {
    private val titleArr = ArrayList<String>()
    private val fragArr = ArrayList<Fragment>()
    fun addFrag(title: String, frg: Fragment) {
        titleArr.add(title)
        fragArr.add(frg)
    }
    override fun getItemCount(): Int {
        Log.e("size", fragArr.size.toString())
        for (fragment in fragArr) Log.e("name", fragment.toString())
        // The count comes from the title list, which matches the fragment list only because
        // addFrag appends to both.
        return titleArr.size
    }
    override fun createFragment(position: Int): Fragment {
        return fragArr[position]
    }
    fun getItem(position: Int): Fragment {
        return fragArr[position]
    }
    fun getPageTitle(position: Int): CharSequence {
        return titleArr[position]
    }
}
