package dosh.core.authentication

/** What a signed request carries of the user's session. */
interface SessionCredentials

/** The powered-by session: the host app's token, the user's ids, and the app's and device's. */
interface PoweredBySessionCredentials : SessionCredentials {
    val token: String
    val doshUserId: String
    val marketPlaceId: String
    val appId: String
    val deviceId: String
    val adId: String
}

/** Holds the current session. */
interface SessionProvider {
    val sessionCredentials: SessionCredentials
}
