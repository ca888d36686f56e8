package com.solsaren.poweredby.ui.feed.search.locationitems

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

class LocationItemAdapter(context: Context, listener: LocationItemListener) :
    GenericAdapter<LocationItemWrapper, LocationItemListener>(context, listener) {

    /**
     * This builds a new map on each read. Each concrete LocationItemWrapper type has
     * its own entry; the Result parent has none, so only its subclasses map to a holder.
     */
    override fun getViewHolderCreators(): Map<Class<out LocationItemWrapper>, (ViewGroup) -> GenericViewHolder<out LocationItemWrapper, out LocationItemListener>> = hashMapOf<Class<out LocationItemWrapper>, (ViewGroup) -> GenericViewHolder<out LocationItemWrapper, out LocationItemListener>>(
            LocationItemWrapper.SearchingLocations::class.java to { SearchingLocationsViewHolder.create(layoutInflater, it) },
            LocationItemWrapper.Result.SearchResult::class.java to { SearchResultViewHolder.create(layoutInflater, it) },
            LocationItemWrapper.AskLocationPermission::class.java to { AskLocationPermissionViewHolder.create(layoutInflater, it) },
            LocationItemWrapper.AskLocationSettings::class.java to { AskLocationSettingsViewHolder.create(layoutInflater, it) },
            LocationItemWrapper.Result.CurrentLocation::class.java to { CurrentLocationViewHolder.create(layoutInflater, it) }
        )
}
