/*
 * Wraps the TestTrack library in a lazily created singleton that passes Koin-injected storage and
 * analytics providers to it. initializeWithCallback configures the library, marks it initialized,
 * then loads config. getVisitorId throws before that point, and refreshVisitor just reports
 * success.
 */
package com.fensalor.common.testTrack

import melletec.TestTrack
import melletec.TestTrackCallback
import melletec.analytics.AnalyticsProvider
import melletec.models.AppVersionBuild
import melletec.storage.StorageProvider

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

/**
 * Utility class facade for setting up TestTrack in Flutter
 *
 * Flutter must invoke [TestTrackFacade.initializeWithCallback] first, before any call.
 *
 */
class TestTrackFacade private constructor() : KoinComponent {

  companion object {
    /**
     * Volatile lets other threads see the published instance, supporting the double-checked lock
     * below.
     */
    @Volatile
    private var INSTANCE: TestTrackFacade? = null

    fun getInstance(): TestTrackFacade {
      return INSTANCE ?: synchronized(this) {
        // Rechecked inside the lock so that two threads which both saw null create only one
        // instance.
        INSTANCE ?: TestTrackFacade().also { INSTANCE = it }
      }
    }
  }

  private val storageProvider: StorageProvider by inject()

  private val analyticsProvider: AnalyticsProvider by inject()

  private var isInitialized = false

  // The visitor of the TestTrack config is internal to the TestTrack library
  @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
  fun getVisitorId(): String {
    if (!isInitialized) {
      throw RuntimeException("TestTrackFacade.getVisitorId() called before TestTrackFacade was initialized")
    }
    return TestTrack.testTrackConfig.visitor.id
  }

  fun initializeWithCallback(
    environment: String,
    apiKey: String,
    projectId: String,
    visitorId: String,
    callback: TestTrackCallback
  ) {
    // A repeat call only logs; the library is initialized again and config is reloaded.
    if (isInitialized) {
      Timber.e("TestTrackFacade.initializeWithCallback() called after initialization")
    }

    val appVersion = AppVersionBuild("mobile-android", visitorId, projectId)
    TestTrack.initialize(
      apiKey = apiKey,
      appVersionBuild = appVersion,
      storageProvider = storageProvider,
      baseUrl = environment,
      analyticsProvider = analyticsProvider
    )
    // Set before loadConfig, so the other methods treat the facade as ready while config is still
    // loading.
    isInitialized = true

    TestTrack.loadConfig(callback = callback)
  }

  fun refreshVisitor(visitorId: String?, callback: TestTrackCallback) {
    if (!isInitialized) {
      callback.onSuccess()
    } else {
      TestTrack.refreshVisitor(visitorId = visitorId, callback = callback)
    }
  }
}
