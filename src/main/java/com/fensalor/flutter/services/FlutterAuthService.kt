/*
 * Serves the "com.fensalor.flutter.auth" channel. getMethodFrom turns incoming calls into Method
 * values, and handle applies them. writeAuthToken stores Flutter's token and, when it is non-null,
 * runs AuthenticatedTaskQueue.tryExecute. logout signs the user out through SecurityManager.
 * Native code reads the stored token through authToken and isAuthTokenUsable.
 */
package com.fensalor.flutter.services

import android.annotation.SuppressLint
import com.fensalor.common.util.security.SecurityManager
import com.fensalor.flutter.FlutterMethodChannelService
import com.fensalor.login.service.AuthenticatedTaskQueue
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import org.koin.java.KoinJavaComponent

@SuppressLint("CheckResult")
object FlutterAuthService : FlutterMethodChannelService() {
    override val name: String = "com.fensalor.flutter.auth"

    private val securityManager by KoinJavaComponent.inject<SecurityManager>(SecurityManager::class.java)
    private var nativeAuthToken: String? = null
    /**
     * Returns an empty string while no token is stored, so check isAuthTokenUsable to tell "none"
     * apart.
     */
    var authToken: String
        get() {
            val token = nativeAuthToken.orEmpty()
            return token
        }
        // Any assignment clears the stored token.
        set(value) {
            nativeAuthToken = null
        }

    val isAuthTokenUsable: Boolean
        get() {
            return nativeAuthToken != null
        }

    sealed class Method {
        data class WriteAuthToken(val authToken: String?) : Method()
        object Logout : Method()
    }

    override fun handle(method: Any?): Single<*> {
        // Any value that is not a Method fails this cast with an exception.
        method as Method
        return when (method) {
            is Method.WriteAuthToken -> {
                nativeAuthToken = method.authToken
                // Queued tasks are retried only when the new token is non-null, and a null write
                // simply clears it.
                nativeAuthToken?.let { AuthenticatedTaskQueue.tryExecute() }
                Single.just(true)
            }
            is Method.Logout -> {
                // A failure in logOut is returned as an error Single instead of being thrown to
                // the channel.
                try {
                    securityManager.logOut(SecurityManager.LogoutReason.TOKEN_EXPIRED_SHOW_ALERT)
                    Single.just(true)
                } catch (e: Exception) {
                    Single.error<Boolean>(e)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getMethodFrom(flutterMethodCall: MethodCall): Any? {
        return when (flutterMethodCall.method) {
            "writeAuthToken" -> Method.WriteAuthToken(flutterMethodCall.arguments as String?)
            "logout" -> Method.Logout
            else -> null
        }
    }
}
