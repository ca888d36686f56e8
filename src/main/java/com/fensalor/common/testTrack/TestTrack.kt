package com.fensalor.common.testTrack

import melletec.TestTrackCallback

/**
 * The app's split-testing client, set up once with the server's environment and keys.
 */
interface TestTrack {
  val visitorId: String

  fun initializeWithCallback(
    environment: String,
    apiKey: String,
    projectId: String,
    visitorId: String,
    callback: TestTrackCallback
  )

  fun refreshVisitor(visitorId: String, callback: TestTrackCallback)
}
