/*
 * Forwards each Timber log call to FlutterLoggingService with its priority, message and throwable;
 * the tag is dropped and no attributes are passed.
 */
package com.fensalor.logging

import com.fensalor.flutter.services.FlutterLoggingService
import timber.log.Timber

class DatadogTree(private val logger: FlutterLoggingService) : Timber.Tree() {
	override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
		logger.log(priority, message, t, emptyMap<String, Any>())
	}
}
