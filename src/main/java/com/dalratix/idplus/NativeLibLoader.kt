package com.dalratix.idplus

/**
 * Declares no members, so referencing it does nothing beyond creating the singleton.
 */
object NativeLibLoader
