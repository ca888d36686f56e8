package dosh.core.authentication

import rx.Completable
import rx.Single

/**
 * The account service of the SDK: the user's identity id and, in builds that sign users in,
 * their session.
 */
interface AuthService<Credentials> {
    val cognitoProviderId: String
    val cognitoId: String
    var twoFaCode: String?

    /** The user's identity id. */
    fun getID(): Single<String>
    fun changePassword(userID: String, currentPassword: String, newPassword: String): Completable
    fun getSession(onSuccess: Function1<in Credentials, Unit>, onFailure: Function1<in Error, Unit>)
    fun getSessionCredentials(): Single<Credentials>
    fun isUserLoggedIn(): Single<Boolean>
    fun login(userID: String, password: String): Completable
    fun login2Fa(userID: String, password: String): Completable
    fun logOut(): Completable
    fun resetPassword(userID: String): Completable
    fun verifyAndResetPassword(userID: String, verificationCode: String, newPassword: String): Completable
}
