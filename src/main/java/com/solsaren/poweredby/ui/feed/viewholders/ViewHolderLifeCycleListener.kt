package com.solsaren.poweredby.ui.feed.viewholders

/** A feed row that follows its screen's start and stop (FeedAdapter hands them on). */
interface ViewHolderLifeCycleListener {
    fun onStart()
    fun onStop()
}
