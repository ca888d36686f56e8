package com.fensalor.start

import android.Manifest
import android.app.Application
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * The Application as Android installs it (src/test/resources/robolectric.properties names this shadow
 * for every test): the manifest's normal permissions, which Android grants at install and Robolectric
 * does not, are granted before the app's onCreate; the camera stays the user's grant. Segment's client
 * from an earlier test is let go first, as a new process would not have it.
 */
@Implements(Application::class)
class ShadowInstalledApplication : ShadowApplication() {

    @Implementation
    protected fun onCreate() {
        grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        StartScript.resetSegment()
    }
}
