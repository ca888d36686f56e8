/*
 * Wraps the add-goal screen as a native feature started with a product category. build decodes the
 * caller's map into Inputs, getStartIntent hands that category to AddGoalActivity, and
 * buildOutputs reads the goal ID from the result intent.
 */
package com.fensalor.flutter.features.nativeFeature

import android.content.Context
import android.content.Intent
import com.fensalor.addGoal.AddGoalActivity
import com.fensalor.common.model.v7.user.ProductCategory
import com.fensalor.flutter.FlutterEncoder
import com.fensalor.flutter.features.nativeFeature.base.NativeFeature
import com.fensalor.flutter.features.nativeFeature.base.NativeFeatureName

class AddAccount(
    private val inputs: Inputs
) : NativeFeature<AddAccount.Inputs, AddAccount.Outputs>() {

    data class Inputs(
        val productCategory: ProductCategory.ProductCategoryName,
    )

    data class Outputs(
        val goalId: Long,
    )

    override val name: NativeFeatureName = NativeFeatureName.ADD_ACCOUNT
    /**
     * Differs from the 22 and 23 used by AddDefaultGoal and AddGoal in this package.
     */
    override val requestCode: Int = 21

    override fun getStartIntent(context: Context): Intent {
        return AddGoalActivity.getStartIntent(
            context = context,
            productCategoryName = inputs.productCategory,
        )
    }

    override fun buildOutputs(data: Intent?): Outputs {
        // A null intent or one without a goalId extra yields -1, e.g. null data gives
        // Outputs(goalId = -1).
        return Outputs(
            goalId = data?.getLongExtra("goalId", -1L) ?: -1L,
        )
    }

    companion object {
        fun build(inputs: Map<String, Any?>): AddAccount {
            // Decodes by JSON round trip, so map keys must match Inputs property names, e.g.
            // productCategory.
            return AddAccount(FlutterEncoder.decode(inputs, Inputs::class.java))
        }
    }

}
