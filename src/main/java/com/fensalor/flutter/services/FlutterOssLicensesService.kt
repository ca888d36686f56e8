/*
 * Serves open-source license data to Flutter. At construction it loads the aboutlibraries raw
 * resource into a Libs builder. Each fetchLibraries call builds the library list and returns it as
 * a map from library name to its licenses.
 */
package com.fensalor.flutter.services

import android.content.Context
import com.fensalor.flutter.FlutterMethodChannelService
import com.mikepenz.aboutlibraries.Libs
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

@Suppress("UNCHECKED_CAST")
class FlutterOssLicensesService(context: Context) : FlutterMethodChannelService() {

    override val name: String = "com.fensalor.flutter.oss-licenses"

    private val libsBuilder: Libs.Builder

    sealed class Method {
        object FetchLibraries: Method()
    }

    init {
        val builder = Libs.Builder()
        // getIdentifier returns 0 when no such resource exists, which makes openRawResource throw;
        // the catch then leaves the builder without JSON.
        val rawResId = context.resources.getIdentifier("aboutlibraries", "raw", context.packageName)
        try {
            builder.withJson(
                context.resources.openRawResource(rawResId)
                    .bufferedReader().use { it.readText() }
            )
        } catch (exception: Throwable) {
            println("Could not retrieve libraries")
        }
        libsBuilder = builder
    }

    override fun getMethodFrom(flutterMethodCall: MethodCall): Method? {
        return when (flutterMethodCall.method) {
            "fetchLibraries" -> Method.FetchLibraries
            else -> null
        }
    }

    /**
     * handle to return OSS license information to the flutter component
     */
    override fun handle(method: Any?): Single<Any> {
        when (method as Method) {
            Method.FetchLibraries -> {}
        }

        val libs = libsBuilder.build()

        return Single.just(
            libs.libraries.map {
                // Each license is given as its full text, else its URL, else its name; libraries
                // sharing a name collapse to the last one in the map.
                it.name to it.licenses.map { l -> l.licenseContent ?: l.url ?: l.name }
            }.toMap()
        ).map { it }
    }
}
