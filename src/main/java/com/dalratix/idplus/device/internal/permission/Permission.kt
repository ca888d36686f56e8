package com.dalratix.idplus.device.internal.permission

import android.Manifest

/**
 * A permission the SDK uses; it counts as granted when any of its Android permissions is.
 */
enum class Permission(vararg val androidPermissions: String) {
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}
