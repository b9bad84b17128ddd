/*
 * Feeds a ViewPager2 from two parallel lists of fragment instances and tab titles, which share
 * indexes. Items are identified by object identity, so replacing or swapping lists changes the ids
 * the pager tracks.
 */
package com.taltenor.vanilla.radioapp.player.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.taltenor.vanilla.radioapp.MainActivity

class FullPlayerTabAdapter(fm: MainActivity) : FragmentStateAdapter(fm) {
    private var mFragmentList = arrayListOf<Fragment>()
    private var mFragmentTitles = arrayListOf<String>()

    fun addFragment(fragment: Fragment, title: String = "") {
        mFragmentList.add(fragment)
        mFragmentTitles.add(title)
        notifyItemInserted(mFragmentList.size - 1)
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    // Ids follow the fragment instances, so a fragment put in place of another is shown
    override fun getItemId(position: Int): Long = System.identityHashCode(mFragmentList[position]).toLong()

    /**
     * Must agree with getItemId, so the pager keeps fragments still in the list and drops ones
     * that were replaced.
     */
    override fun containsItem(itemId: Long): Boolean =
        mFragmentList.any { System.identityHashCode(it).toLong() == itemId }

    /**
     * Returns the stored instance rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun getTabTitle(position: Int): String {
        return mFragmentTitles[position]
    }


    /**
     * The new instance gets a new identity id, so notifyItemChanged makes the pager swap fragments
     * at this position.
     */
    fun replaceFragment(position: Int, newFragment: Fragment, newTitle: String = "") {
        mFragmentList[position] = newFragment
        mFragmentTitles[position] = newTitle
        notifyItemChanged(position)
    }

    /**
     * The given lists are kept by reference, not copied. They must be the same length, because
     * getTabTitle indexes titles by pager position.
     */
    fun updateFragments(newFragments: ArrayList<Fragment>, newTitles: ArrayList<String>) {
        mFragmentList = newFragments
        mFragmentTitles = newTitles
        notifyDataSetChanged()
    }

}
