/*
 * Implements a cache-then-network repository on RxJava, where subclasses supply an API Single, a
 * Room Maybe and a save Consumer. fetchFromAPIAndCache saves each successful API result through
 * the subclass consumer, runs the work on the io scheduler and delivers on the main thread.
 * fetchFromRoomWithFallback reads Room first and calls the API only when the Maybe completes
 * empty.
 */
package com.fensalor.common.api.interfaces

import com.fensalor.common.api.ErrorHandler
import com.fensalor.common.api.NoDuplicateRequestHandler
import com.fensalor.common.db.BetterDatabase
import com.fensalor.common.db.RoomUtil
import com.fensalor.flutter.services.FlutterAuthService
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent

abstract class BetterSingleRepository<Model, Params> : SingleRepository<Model, Params> {

    /**
     * Its onSubscribe and onFinally actions are attached to every API request this instance
     * builds.
     */
    private val noDuplicateRequestHandler by lazy { NoDuplicateRequestHandler() }

    protected abstract fun getAPISingle(params: Params?): Single<Model>

    protected abstract fun getDatabaseMaybe(params: Params?): Maybe<Model>

    protected abstract fun saveInDatabase(params: Params?): Consumer<Model>

    /**
     * Saving runs in doOnSuccess, so a failed request writes nothing to Room.
     */
    private fun storeInRoom(apiRequest: Single<Model>, params: Params?) =
        apiRequest.doOnSuccess(saveInDatabase(params))

    protected val authToken: String
        get() = KoinJavaComponent.get(FlutterAuthService::class.java).authToken

    protected open val errorHandler: Consumer<Throwable>?
        get() = ErrorHandler.getInstance()

    protected val database: BetterDatabase
        get() = RoomUtil.getDatabase()

    override fun fetchFromAPIAndCache(params: Params?): Single<Model> {
        val handler = errorHandler
        // With no error handler, errors reach the subscriber without any doOnError side effect.
        return if (handler == null) {
            storeInRoom(getAPISingle(params), params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(noDuplicateRequestHandler.onFinally())
                .doOnSubscribe(noDuplicateRequestHandler.onSubscribe())
        } else {
            getAPISingle(params)
                .let { storeInRoom(it, params) }
                .doOnError(handler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(noDuplicateRequestHandler.onFinally())
                .doOnSubscribe(noDuplicateRequestHandler.onSubscribe())
        }
    }

    /**
     * The API Single is built eagerly here, but it is subscribed only if the database Maybe
     * completes without a value.
     */
    override fun fetchFromRoomWithFallback(params: Params?): Single<Model> =
        getDatabaseMaybe(params)
            .subscribeOn(Schedulers.io())
            .switchIfEmpty(fetchFromAPIAndCache(params))
            .observeOn(AndroidSchedulers.mainThread())
}
