package com.solsaren.poweredby.core.nav

/**
 * The screen that a Destination.ClearUpTo clears the back stack down to.
 */
interface ClearUpToDestination
