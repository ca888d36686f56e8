/*
 * Mutable record of device identifiers, hardware, OS and screen details; every field starts null
 * and can be set later.
 */
package dosh.cae.model

data class CAEDevice(
    var advertisingId: String? = null,
    var vendorId: String? = null,
    var brand: String? = null,
    var manufacturer: String? = null,
    var model: String? = null,
    var os: String? = null,
    var osVersion: String? = null,
    var screen: CAEScreen? = null
)
