/*
 * Holds pages and their titles in two lists that addFragment fills together, so an index means the
 * same page in both.
 */
package com.taltenor.vanilla.radioapp.podcast.presentation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the podcast dashboard, with their tab titles at the same index.
 */
class PodcastTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val mFragmentList = arrayListOf<Fragment>()
    private val mFragmentTitles = arrayListOf<String>()

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitles.add(title)
        // Tells the pager that one page was added at the end.
        notifyItemInserted(mFragmentList.size - 1)
    }

    override fun getItemCount(): Int = mFragmentList.size

    /**
     * Returns the added instance itself rather than a new one.
     */
    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    fun getTabTitle(position: Int): String = mFragmentTitles[position]
}
