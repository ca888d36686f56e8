/*
 * Picks the singular or plural string resource for a counted period and formats it with the count.
 */
package com.solsaren.poweredby.utils

import android.content.res.Resources

data class DescribedPeriod(
    private val pluralTextResource: Int,
    private val singularTextResource: Int,
    private val pluralDescriptionResource: Int,
    private val singularDescriptionResource: Int
) {

    /**
     * Only counts above one are plural: 3 uses pluralDescriptionResource formatted with 3, while
     * 1, 0 or a negative count uses the singular resource.
     */
    fun getDescription(resources: Resources, count: Int): String =
        resources.getString(
            if (count > 1) pluralDescriptionResource else singularDescriptionResource,
            count
        )

    fun getText(resources: Resources, count: Int): String =
        resources.getString(
            if (count > 1) pluralTextResource else singularTextResource,
            count
        )
}
