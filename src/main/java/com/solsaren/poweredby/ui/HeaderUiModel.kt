/*
 * Groups three strings for a header: user name, profile image and detail.
 */
package com.solsaren.poweredby.ui

internal data class HeaderUiModel(
    val userName: String,
    val userProfileImage: String,
    val headerDetail: String
)
