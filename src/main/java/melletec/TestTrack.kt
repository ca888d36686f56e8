package melletec

import melletec.analytics.AnalyticsProvider
import melletec.api.TestTrackHttpService
import melletec.api.TestTrackService
import melletec.models.AppVersionBuild
import melletec.models.AppVisitorConfig
import melletec.models.SplitRegistry
import melletec.models.TestTrackException
import melletec.models.Visitor
import melletec.storage.StorageProvider
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * The split-testing client: loads the current visitor's assignments and the split registry from
 * the split-testing server and hands them to the app's StorageProvider.
 */
object TestTrack {
  private lateinit var appVersionBuild: AppVersionBuild
  private lateinit var storageProvider: StorageProvider
  private lateinit var service: TestTrackService

  /**
   * The visitor and splits of the last config loaded. Before any load the visitor is a new one
   * with no assignments.
   */
  internal lateinit var testTrackConfig: AppVisitorConfig

  fun initialize(
    apiKey: String,
    appVersionBuild: AppVersionBuild,
    storageProvider: StorageProvider,
    baseUrl: String,
    analyticsProvider: AnalyticsProvider
  ) {
    this.appVersionBuild = appVersionBuild
    this.storageProvider = storageProvider
    service = TestTrackHttpService(baseUrl)
    testTrackConfig = AppVisitorConfig(Visitor(UUID.randomUUID().toString(), emptyMap()), emptyMap())
  }

  fun loadConfig(callback: TestTrackCallback) {
    refreshVisitor(testTrackConfig.visitor.id, callback)
  }

  /**
   * Loads the given visitor's config (the current visitor's when null); the callback is told on a
   * background thread.
   */
  fun refreshVisitor(visitorId: String?, callback: TestTrackCallback) {
    service
      .getAppVisitorConfig(
        appVersionBuild.appName,
        appVersionBuild.version,
        appVersionBuild.buildTimestamp,
        visitorId ?: testTrackConfig.visitor.id
      )
      .subscribeOn(Schedulers.io())
      .subscribe({ config ->
        testTrackConfig = config
        storageProvider.storeVisitor(config.visitor)
        storageProvider.storeSplitRegistry(SplitRegistry(config.splits))
        callback.onSuccess()
      }, { error ->
        callback.onError(TestTrackException("Could not load the visitor config: ${error.message}", error))
      })
  }
}
