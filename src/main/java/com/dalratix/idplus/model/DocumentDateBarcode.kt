package com.dalratix.idplus.model

import java.io.Serializable

/**
 * A document date as read from a barcode or an MRZ: four-digit year, two-digit month and day.
 */
data class DocumentDateBarcode(val year: String, val month: String, val day: String) : Serializable
