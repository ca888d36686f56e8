package com.fensalor.common.util.security

import com.fensalor.common.db.RoomUtil
import com.fensalor.flutter.services.FlutterAuthService
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Ends the native side of a session: forgets the auth token and clears the cached
 * user.
 */
class SecurityManager {

    enum class LogoutReason {
        TOKEN_EXPIRED,
        TOKEN_EXPIRED_SHOW_ALERT
    }

    fun logOut(reason: LogoutReason) {
        Timber.i("SecurityManager: logging out (%s)", reason)
        FlutterAuthService.authToken = ""
        Completable.fromAction { RoomUtil.getDatabase().userDao().deleteAllUsers() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it, "SecurityManager: could not clear the user") })
    }
}
