/*
 * Supplies the front and back license scanner fragments to a two-tab pager in which only the
 * visible fragment is resumed.
 */
package com.dalratix.idplus.scanner.license

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class TabsPagerAdapter(context: LicenseScannerActivity, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
    
    override fun getItem(position: Int): Fragment {
        // The page count comes from titles, so positions are 0 and 1. The else branch exists only
        // to make the when exhaustive, and it returns a back fragment.
        val fragment =  when  (position) {
            0 -> LicenseScannerFrontFragment()
            1 -> LicenseScannerBackFragment()
            else -> LicenseScannerBackFragment()
        }
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }
    
    companion object {
        /**
         * The tab titles are fixed English strings, and their count sets getCount.
         */
        private val titles = arrayOf<CharSequence>("Front", "Back")
    }
}
