/*
 * Reports an image URL that the error modal rejected by dispatching an ImageLoadErrorAction
 * carrying that URL to the shared store.
 */
package com.solsaren.poweredby.ui.common.modals

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dosh.core.redux.action.AccountsAction
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.StoreType

class ErrorModalViewModel(
    val store: StoreType<out BaseAppState>,
    application: Application,
) : AndroidViewModel(application) {

    fun onImageURLInvalid(url: String) {
        store.dispatch(AccountsAction.ImageLoadErrorAction(url))
    }
}
