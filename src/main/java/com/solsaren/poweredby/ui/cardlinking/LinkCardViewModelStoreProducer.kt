/*
 * Each invoke calls the owner producer and returns that owner's view model store, so the owner is
 * resolved at call time rather than at construction.
 */
package com.solsaren.poweredby.ui.cardlinking

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LinkCardViewModelStoreProducer constructor(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
