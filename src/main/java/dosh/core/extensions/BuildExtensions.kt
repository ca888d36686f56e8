package dosh.core.extensions

import dosh.core.BuildConfig

/** True where this code runs as the powered-by SDK. */
fun isSDK(): Boolean = BuildConfig.IS_SDK
