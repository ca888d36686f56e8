/*
 * Declares an OkHttp interceptor that may throw IOException and also receives session credentials
 * through setCredentialsInHeader.
 */
package dosh.core.authentication

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

interface AuthSignerInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response

    fun setCredentialsInHeader(credentials: SessionCredentials)
}
