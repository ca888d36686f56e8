/*
 * Supplies a ViewPager with one StepImageFragment per entry of images, building each page's
 * fragment from the image at its position, which may be null.
 */
package com.solsaren.poweredby.ui.onboarding.education

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import dosh.core.model.Image

/**
 * With this behaviour only the page on screen reaches the resumed state; the neighbouring
 * fragments the pager keeps stop at started.
 */
class ContentAdapter(
    fragmentManager: FragmentManager,
    val images: List<Image?>
) : FragmentPagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    override fun getCount(): Int {
        return images.size
    }

    override fun getItem(position: Int): StepImageFragment {
        return StepImageFragment.newInstance(images[position])
    }
}
