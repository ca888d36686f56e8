package com.solsaren.poweredby.ui.cardlinking

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

class LinkCardTopLeftLabelObserver public constructor(
    val fragment: Fragment,
    val classId: Int
) : Observer<Any?> {
    public override fun onChanged(value: Any?) {
        // classId 0 expects LinkCardFragment and a String. SearchCriteriaFeedFragment observes its
        // Booleans with its own observers, so no other id is handed out.
        when (classId) {
            0 -> (fragment as LinkCardFragment).onObservedString(value as String)
        }
    }
}
