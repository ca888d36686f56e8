/*
 * Carries account and endpoint settings as an immutable serializable data class; every property
 * defaults to null, so QrModel() is a valid value.
 */
package com.dalratix.idplus.model

import java.io.Serializable

data class QrModel(
  val accountId: Int? = null,
  val accountName: String? = null,
  val apiKey: String? = null,
  val deviceRiskUrl: String? = null,
  val environment: String? = null,
  val idplusUrl: String? = null,
  val publicKey: String? = null,
  val uploadUrl: String? = null
) : Serializable {
  /**
   * Replaces the generated string and prints every property as it is.
   */
  override fun toString(): String {
    return "QrModel(accountId=$accountId, accountName=$accountName, apiKey=$apiKey, deviceRiskUrl=$deviceRiskUrl, environment=$environment, idplusUrl=$idplusUrl, publicKey=$publicKey, uploadUrl=$uploadUrl)"
  }
}
