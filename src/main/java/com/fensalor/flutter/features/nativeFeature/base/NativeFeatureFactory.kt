/*
 * Turns a Flutter call's arguments into a concrete NativeFeature. It decodes them into a
 * StartPayload, then picks the builder by name and passes it the raw inputs map.
 */
package com.fensalor.flutter.features.nativeFeature.base

import com.fensalor.flutter.FlutterEncoder
import com.fensalor.flutter.features.nativeFeature.AddAccount
import com.fensalor.flutter.features.nativeFeature.AddDefaultGoal
import com.fensalor.flutter.features.nativeFeature.AddGoal

object NativeFeatureFactory {

    fun build(arguments: Map<*, *>): NativeFeature<*, *> {
        val payload: NativeFeature.StartPayload =
            FlutterEncoder.decode(
                @Suppress("UNCHECKED_CAST") (arguments as Map<String, *>),
                NativeFeature.StartPayload::class.java
            )


        // This when covers every NativeFeatureName with no else branch, so each new constant needs
        // a branch here before the code compiles.
        return when (payload.name) {
            NativeFeatureName.ADD_ACCOUNT -> AddAccount.build(payload.inputs)
            NativeFeatureName.ADD_GOAL -> AddGoal.build(payload.inputs)
            NativeFeatureName.ADD_DEFAULT_GOAL -> AddDefaultGoal.build(payload.inputs)
        }
    }
}
