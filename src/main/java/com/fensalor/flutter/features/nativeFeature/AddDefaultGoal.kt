/*
 * Opens AddDefaultGoalActivity as a native feature built from a map of default-goal fields. build
 * decodes the map into Inputs, getStartIntent puts the goal id on the intent, and buildOutputs
 * reports NoOutput whatever comes back.
 */
package com.fensalor.flutter.features.nativeFeature

import android.content.Context
import android.content.Intent
import com.fensalor.addDefaultGoal.AddDefaultGoalActivity
import com.fensalor.flutter.FlutterEncoder
import com.fensalor.flutter.features.nativeFeature.base.NativeFeature
import com.fensalor.flutter.features.nativeFeature.base.NativeFeatureName

class AddDefaultGoal(
    private val inputs: Inputs
) : NativeFeature<AddDefaultGoal.Inputs, NativeFeature.NoOutput>() {


    data class Inputs(
        val id: String,
        val adviceType: String,
        val name: String,
        val headline: String,
        val iconName: String,
        val isUserSelected: Boolean,
    )

    override val name: NativeFeatureName = NativeFeatureName.ADD_DEFAULT_GOAL
    /**
     * Differs from the 21 and 23 used by AddAccount and AddGoal.
     */
    override val requestCode: Int = 22

    override fun getStartIntent(context: Context): Intent {
        return Intent(context, AddDefaultGoalActivity::class.java).apply {
            // The activity receives the goal's id under the "id" extra key.
            putExtra("id", inputs.id)
        }
    }

    override fun buildOutputs(data: Intent?): NoOutput {
        // Ignores the result intent, so even null data returns NoOutput.
        return NoOutput
    }

    companion object {
        fun build(inputs: Map<String, Any?>): AddDefaultGoal {
            // Decodes by JSON round trip; map keys must match Inputs property names such as
            // adviceType and isUserSelected.
            return AddDefaultGoal(FlutterEncoder.decode(inputs, Inputs::class.java))
        }
    }

}
