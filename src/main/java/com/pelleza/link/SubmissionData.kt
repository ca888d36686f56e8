package com.pelleza.link

/**
 *  Optional data for a user's submission to Link.
 *
 *  @property phoneNumber The phone number, if any.
 */
data class SubmissionData(val phoneNumber: String? = null)
