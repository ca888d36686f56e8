package com.solsaren.network.threading

import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationViewModel
import com.solsaren.poweredby.ui.feed.navigation.FeedScrollState

import dosh.core.model.feed.Content

import rx.functions.Action1

/**
 * The casts are unchecked. The caller must pair id 0 with a list callback and a list.
 */
class ListOrScrollAction(private val function: Any,
                         private val classId: Int) : Action1<Any> {

  // Id 0 passes a list to the success callback; any other id passes a scroll state to the view model.
  override fun call(contentList: Any) {
    // Any other id needs a FeedNavigationViewModel and a FeedScrollState, or a ClassCastException
    // is thrown.
    when (classId) {
      0 -> (function as (List<Content>) -> Unit).invoke(contentList as List<Content>)
      else -> (function as FeedNavigationViewModel).scrollState(contentList as FeedScrollState)
    }
  }
}
