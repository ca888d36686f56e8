/*
 * Wraps one selfie image with an auto-capture flag and a mutable capture-type map.
 */
package com.dalratix.idplus.model

import java.io.Serializable

class SelfieScanResult(val imageData: ByteArray? = null, private var autoCaptured: Boolean? = null) : Serializable {
  val captureType = HashMap<String, Int>()
}
