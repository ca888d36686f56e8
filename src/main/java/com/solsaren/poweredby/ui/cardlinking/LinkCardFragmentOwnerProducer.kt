/*
 * Returns the fragment given at construction each time it is invoked, serving as a zero-argument
 * fragment supplier.
 */
package com.solsaren.poweredby.ui.cardlinking

import androidx.fragment.app.Fragment

class LinkCardFragmentOwnerProducer constructor(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
