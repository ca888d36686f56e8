/*
 * Gson maps each of these constants to and from the string in its SerializedName annotation.
 */
package com.fensalor.flutter.features.nativeFeature.base

import com.google.gson.annotations.SerializedName

enum class NativeFeatureName {
    @SerializedName("addAccount")
    ADD_ACCOUNT,

    @SerializedName("addGoal")
    ADD_GOAL,

    @SerializedName("addDefaultGoal")
    ADD_DEFAULT_GOAL,
}
