package com.solsaren.network.apollo.mappers.feed

import dosh.schema.model.authed.fragment.AnalyticPropertyDetails

object AnalyticMapperHelpers {

    // Fails with "<expression> must not be null" when the checked value or the detail's value is null
    fun detailValue(
        checkedValue: String?,
        checkedExpression: String,
        details: AnalyticPropertyDetails,
        valueExpression: String,
    ): String {
        if (checkedValue == null) {
            throw NullPointerException("$checkedExpression must not be null")
        }
        return details.value() ?: throw NullPointerException("$valueExpression must not be null")
    }

    /**
     * A null part is appended as the text "null", so ("a", null, "b") builds "anullb".
     */
    fun buildThreeParts(
        first: String?,
        second: String?,
        third: String?,
    ): StringBuilder = StringBuilder().append(first).append(second).append(third)
}
