/*
 * Extension helpers on FragmentManager for committing transactions and reading or changing
 * navigation state. Three of them work on the child manager of the primary navigation fragment and
 * skip Glide's SupportRequestManagerFragment entries.
 */
package com.solsaren.poweredby.ui.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.manager.SupportRequestManagerFragment
import dosh.core.extensions.secondLastOrNull

/**
 * A helper method on the fragment manager to pass a function that configures a new transaction,
 * which is then committed.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction):Int {
    return beginTransaction().func().commit()
}

fun FragmentManager.getCurrentNavigationFragment():Fragment? {
    primaryNavigationFragment?.childFragmentManager?.run {
        // last() throws NoSuchElementException when the filtered list is empty; null comes back
        // only when there is no primary navigation fragment or child manager.
        return fragments.filter { it !is SupportRequestManagerFragment }.last()
    }
    return null
}

fun FragmentManager.getPreviousFragment():Fragment? {
    primaryNavigationFragment?.childFragmentManager?.run {
        return fragments.filter { it !is SupportRequestManagerFragment }.secondLastOrNull()
    }
    return null
}

fun FragmentManager.popCurrentNavigationFragment() {
    primaryNavigationFragment?.childFragmentManager?.popBackStack()
}

fun FragmentManager.lastFragmentOrNullInBackStack(): Fragment? {
    return if (backStackEntryCount == 0) {
        null
    } else {
        val backStackEntry = getBackStackEntryAt(backStackEntryCount - 1)
        // Looks the fragment up by the entry's name, so a result is found only when the fragment
        // was added with a tag equal to its back stack name.
        findFragmentByTag(backStackEntry.name)
    }
}

fun FragmentManager.addReturnCallback(destinationFragment: Fragment, containerId: Int, callback: () -> Unit) {
    addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            // Fires on the first back stack change after which the container is empty or
            // destinationFragment is gone, then unregisters itself so the callback runs once.
            if (findFragmentById(containerId) == null ||
                !fragments.contains(destinationFragment)) {
                removeOnBackStackChangedListener(this)
                callback()
            }
        }
    })
}
