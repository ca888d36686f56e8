/*
 * Provides two Firebase-related helpers. processRegistrar returns the registrar's component list
 * unchanged, with no filtering. buildIntFieldDescriptor creates a zzcv, gives it the field number
 * through zza, attaches the result of zzb to the builder as a property and returns the built
 * descriptor.
 */
package com.solsaren.network.threading

import com.google.android.gms.internal.mlkit_vision_text_common.zzcv
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.encoders.FieldDescriptor

class FeatureRegistrarHelper : ComponentRegistrarProcessor {
    override fun processRegistrar(featureRegistrar: ComponentRegistrar): List<Component<*>> {
        return featureRegistrar.components
    }

    companion object {
        @JvmStatic
        fun buildIntFieldDescriptor(
            fieldNumber: Int,
            builder: FieldDescriptor.Builder
        ): FieldDescriptor {
            val property = zzcv()
            property.zza(fieldNumber)
            builder.withProperty(property.zzb())
            return builder.build()
        }
    }
}
