/*
 * Hands each OffersWidgetQuery data item to the repository's offersData and emits its result,
 * which is typed Any? and so admits null.
 */
package com.solsaren.network.threading

import dosh.schema.model.authed.OffersWidgetQuery

import rx.functions.Func1

class OffersDataFunc(private val target: RxPoweredByThreadRepository) : Func1<OffersWidgetQuery.Data, Any?> {
  override fun call(data: OffersWidgetQuery.Data): Any? =
      target.offersData(data)
}
