/*
 * Backs a fragment pager with two parallel lists, one of fragments and one of tab titles.
 * addFragment appends to both lists, so index i always gives a page and its title together.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabsAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {

    private val mFragmentList = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Both lists grow in step, so getCount, getItem and getPageTitle all agree on the same
     * indices.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        titles.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        // An out-of-range position throws from the list, just as it does in getItem.
        return titles[position]
    }

    override fun getCount() : Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int) : Fragment {
        return mFragmentList[position]
    }
}
