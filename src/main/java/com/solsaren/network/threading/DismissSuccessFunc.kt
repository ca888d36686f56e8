/*
 * Reduces dismiss mutation data to the success flag read from dismissContentFeedItem, for chains
 * that need only a Boolean.
 */
package com.solsaren.network.threading

import dosh.schema.model.authed.DismissContentFeedItemMutation

import rx.functions.Func1

class DismissSuccessFunc : Func1<DismissContentFeedItemMutation.Data, Boolean> {
  override fun call(data: DismissContentFeedItemMutation.Data): Boolean = data.dismissContentFeedItem().success()
}
