package com.solsaren.poweredby.ui.feed

import android.content.Context
import com.google.firebase.platforminfo.LibraryVersionComponent
import rx.functions.Action1

class FeedViewModelErrorHandler : Action1<Throwable>, LibraryVersionComponent.VersionExtractor<Context> {

    /**
     * Passes each stream error unchanged to FeedViewModel.handleError and adds no handling of its
     * own.
     */
    override fun call(t: Throwable) {
        FeedViewModel.handleError(t)
    }

    // Reports the app's target SDK version, or an empty string when no application info is available
    override fun extract(context: Context): String {
        val applicationInfo = context.applicationInfo
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }
}
