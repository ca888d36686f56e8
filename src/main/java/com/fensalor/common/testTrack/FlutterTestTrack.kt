package com.fensalor.common.testTrack

import melletec.TestTrackCallback

/**
 * What the Flutter split-testing channel needs of the client.
 */
interface FlutterTestTrack {
  val visitorId: String

  fun refreshVisitor(visitorId: String, callback: TestTrackCallback)
}
