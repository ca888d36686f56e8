package com.solsaren.poweredby.core.nav

/**
 * Marks a fragment that VoyageFragmentNavigator adds on top of the current one instead of
 * replacing it.
 */
interface RequiresAddTransaction
