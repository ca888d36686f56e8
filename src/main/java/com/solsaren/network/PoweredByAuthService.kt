/*
 * Serves AuthService identity requests from an AWS Cognito caching credentials provider. getID
 * reads the identity ID inside a Single that is subscribed on the IO scheduler and observed on the
 * Android main thread. A failure goes both to the subscriber and to CAE analytics.
 */
package com.solsaren.network

import com.amazonaws.auth.CognitoCachingCredentialsProvider

import dosh.cae.CAEAnalyticsService
import dosh.core.authentication.AuthService
import dosh.core.authentication.SessionCredentials

import rx.Completable
import rx.Single
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PoweredByAuthService(
    private val credentialsProvider: CognitoCachingCredentialsProvider,
    private val caeAnalyticsService: CAEAnalyticsService
) : AuthService<SessionCredentials> {

    /**
     * The provider ID is a fixed constant and is not read from credentialsProvider.
     */
    override val cognitoProviderId: String get() = ""

    override fun getID(): Single<String> {
        return Single.create<String> { singleSubscriber: SingleSubscriber<in String> ->
            try {
                // The provider is queried only when something subscribes, and subscribeOn moves
                // that query onto the IO scheduler.
                singleSubscriber.onSuccess(credentialsProvider.identityId)
            } catch (ex: Exception) {
                // The subscriber is notified of the error first, and then the same exception is
                // sent to CAE analytics.
                singleSubscriber.onError(ex)
                caeAnalyticsService.trackCognitoError(ex)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override val cognitoId: String
        get() = TODO("Not yet implemented")

    override var twoFaCode: String?
        get() = ""
        set(value) {}

    override fun changePassword(userID: String, currentPassword: String, newPassword: String): Completable {
        TODO("Not yet implemented")
    }

    override fun getSession(
        onSuccess: Function1<in SessionCredentials, Unit>,
        onFailure: Function1<in Error, Unit>
    ) {
        TODO("Not yet implemented")
    }

    override fun getSessionCredentials(): Single<SessionCredentials> {
        TODO("Not yet implemented")
    }

    override fun isUserLoggedIn(): Single<Boolean> {
        TODO("Not yet implemented")
    }

    override fun login(userID: String, password: String): Completable {
        TODO("Not yet implemented")
    }

    override fun login2Fa(userID: String, password: String): Completable {
        TODO("Not yet implemented")
    }

    override fun logOut(): Completable {
        TODO("Not yet implemented")
    }

    override fun resetPassword(userID: String): Completable{
        TODO("Not yet implemented")
    }

    override fun verifyAndResetPassword(userID: String, verificationCode: String, newPassword: String): Completable{
        TODO("Not yet implemented")
    }
}
