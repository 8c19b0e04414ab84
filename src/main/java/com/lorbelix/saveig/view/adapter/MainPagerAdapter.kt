/*
 * Keeps the tab fragments and titles in two parallel lists filled by addFragment, and
 * FragmentPagerAdapter reads count, page and title from them by position. Nothing here calls
 * notifyDataSetChanged, so tabs have to be added before a ViewPager uses the adapter.
 */
package com.lorbelix.saveig.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The main screen's tabs: pages in the order they are added, each with its tab title. */
class MainPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()

    /**
     * Adds to both lists together, so index i of each describes the same tab.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int) = titles[position]
}
