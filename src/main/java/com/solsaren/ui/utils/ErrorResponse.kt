package com.solsaren.ui.utils

import com.google.gson.annotations.SerializedName

/**
 * The error body a backend call can carry as its message: its description is shown to the user.
 */
data class ErrorResponse(
    @SerializedName("error_description") val errorDescription: String = ""
)
