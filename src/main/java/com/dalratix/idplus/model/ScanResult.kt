/*
 * Collects what one document scan produced: parsed zone and barcode data, small and large images
 * for each side, and a flag marking that extraction is done.
 */
package com.dalratix.idplus.model

import java.io.Serializable

class ScanResult(
  val documentType: DocumentType
) : Serializable {
  var idmrzData: MrzData? = null
  var mrzData: MrzData? = null
  var barcodeData: BarcodeData? = null
  private var dataExtracted: Boolean = false

  //images
  var licenseFrontImage: ByteArray? = null
  var licenseBackImage: ByteArray? = null
  var passportImage: ByteArray? = null
  var licenseFrontImageLarge: ByteArray? = null
  var licenseBackImageLarge: ByteArray? = null
  var passportImageLarge: ByteArray? = null
  private var selfieImage: ByteArray? = null

  val captureType = HashMap<String, Int>()

  /**
   * Only moves the flag to true; nothing in this class sets it back to false.
   */
  fun setDataExtracted() {
    dataExtracted = true
  }

  enum class DocumentType {
    PASSPORT,
    LICENSE
  }
}
