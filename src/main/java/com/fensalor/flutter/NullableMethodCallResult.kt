package com.fensalor.flutter

/**
 * Returned by a service's handle() when the reply to Flutter is null (Rx cannot carry a null).
 */
object NullableMethodCallResult
