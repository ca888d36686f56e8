/*
 * Grant check for a Permission, through ContextCompat.checkSelfPermission for each Android
 * permission.
 */
package com.dalratix.idplus.device.internal.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecker {
    /**
     * any stops at the first grant, so coarse location alone passes LOCATION.
     */
    fun isGranted(permission: Permission, context: Context): Boolean =
        permission.androidPermissions.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
