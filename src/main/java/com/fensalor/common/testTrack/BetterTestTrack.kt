/*
 * Implements both TestTrack interfaces by forwarding every call to the shared TestTrackFacade
 * singleton, so all instances share one initialization state.
 */
package com.fensalor.common.testTrack

import melletec.TestTrackCallback

class BetterTestTrack : TestTrack, FlutterTestTrack {
  private val testTrackFacade = TestTrackFacade.getInstance()

  /**
   * Throws if read before initializeWithCallback has run on the facade.
   */
  override val visitorId: String
    get() = testTrackFacade.getVisitorId()

  override fun initializeWithCallback(
    environment: String,
    apiKey: String,
    projectId: String,
    visitorId: String,
    callback: TestTrackCallback
  ) {
    testTrackFacade.initializeWithCallback(environment, apiKey, projectId, visitorId, callback)
  }

  override fun refreshVisitor(visitorId: String, callback: TestTrackCallback) {
    testTrackFacade.refreshVisitor(visitorId, callback)
  }
}
