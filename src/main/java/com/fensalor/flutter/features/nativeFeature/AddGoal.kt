/*
 * Starts AddGoalActivity at a given flow and step as a native feature and reads back the goal ID
 * it returns. build decodes the input map first, and the other methods use the resulting Inputs.
 */
package com.fensalor.flutter.features.nativeFeature

import android.content.Context
import android.content.Intent
import com.fensalor.addGoal.AddGoalActivity
import com.fensalor.flutter.FlutterEncoder
import com.fensalor.flutter.features.nativeFeature.base.NativeFeature
import com.fensalor.flutter.features.nativeFeature.base.NativeFeatureName

class AddGoal(
    val inputs: Inputs
) : NativeFeature<AddGoal.Inputs, AddGoal.Outputs>() {

    data class Inputs(
        val flowId: String,
        val flowStep: String,
    )

    data class Outputs(
        val goalId: Long,
    )

    override val name: NativeFeatureName = NativeFeatureName.ADD_GOAL
    /**
     * Differs from the 21 and 22 used by AddAccount and AddDefaultGoal.
     */
    override val requestCode: Int = 23

    override fun getStartIntent(context: Context): Intent {
        // Uses the activity's own intent factory with flowId and flowStep, where AddDefaultGoal
        // builds its Intent directly.
        return AddGoalActivity.getStartIntent(
            context = context,
            flowId = inputs.flowId,
            flowStep = inputs.flowStep,
        )
    }

    override fun buildOutputs(data: Intent?): Outputs {
        // A null intent or missing goalId extra gives -1.
        return Outputs(
            goalId = data?.getLongExtra("goalId", -1L) ?: -1L,
        )
    }


    companion object {
        fun build(inputs: Map<String, Any?>): AddGoal {
            // Decodes by JSON round trip; the keys flowId and flowStep must match.
            return AddGoal(FlutterEncoder.decode(inputs, Inputs::class.java))
        }
    }

}
