/*
 * Discards every log line, so an interceptor given this logger prints nothing.
 */
package com.dalratix.idplus.webservice

import okhttp3.logging.HttpLoggingInterceptor

class DalratixHttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        // no use
    }
}
