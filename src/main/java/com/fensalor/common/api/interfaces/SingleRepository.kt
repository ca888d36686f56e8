package com.fensalor.common.api.interfaces

import io.reactivex.Single

/**
 * Params may be null in both calls; UserRepository uses Void, so it is always null there.
 */
interface SingleRepository<Model, Params> {

    /**
     * Fetch from API and cache to Room
     */
    fun fetchFromAPIAndCache(params: Params?): Single<Model>

    /**
     * Fetch from Room then API as fallback
     */
    fun fetchFromRoomWithFallback(params: Params?): Single<Model>
}
