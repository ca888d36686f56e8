package com.solsaren.poweredby.ui.cardlinking

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solsaren.poweredby.ui.feed.search.SearchCriteriaFeedFragment

class LinkCardFragmentExternalSyntheticLambda5 public constructor(
    val fragment: Fragment,
    val classId: Int
) : Observer<Any?> {
    public override fun onChanged(value: Any?) {
        // classId 0 expects LinkCardFragment and a String; any other id expects
        // SearchCriteriaFeedFragment and a Boolean.
        when (classId) {
            0 -> (fragment as LinkCardFragment).onObservedString(value as String)
            else -> (fragment as SearchCriteriaFeedFragment).onObservedBoolean(value as Boolean)
        }
    }
}
