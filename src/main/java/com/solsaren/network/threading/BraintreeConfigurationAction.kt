/*
 * Turns Braintree configuration query data into a BraintreeConfigurationResponse and hands it to
 * the onSuccess callback.
 */
package com.solsaren.network.threading

import dosh.core.model.Braintree
import dosh.core.model.BraintreeConfigurationResponse
import dosh.schema.model.authed.BraintreeConfigurationQuery

import rx.functions.Action1

class BraintreeConfigurationAction(private val onSuccess: (BraintreeConfigurationResponse) -> Unit) : Action1<BraintreeConfigurationQuery.Data> {
  override fun call(data: BraintreeConfigurationQuery.Data) {
    val appConfiguration: BraintreeConfigurationQuery.AppConfiguration = data.appConfiguration()
    // Only the client token is carried over from the query data, wrapped first in Braintree and
    // then in the response.
    val token: String = appConfiguration.braintree().token()
    val braintree = Braintree(token)
    onSuccess(BraintreeConfigurationResponse(braintree))
  }
}
