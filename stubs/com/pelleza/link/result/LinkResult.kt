// Stand-in for the bank-link vendor SDK (a sign-in service that is not rebuilt here).
package com.pelleza.link.result

sealed class LinkResult

data class LinkInstitution(val id: String, val name: String)

data class LinkSuccessMetadata(val institution: LinkInstitution?)

data class LinkSuccess(val publicToken: String, val metadata: LinkSuccessMetadata) : LinkResult()

data class LinkError(val errorCode: String, val errorMessage: String, val displayMessage: String?)

enum class LinkExitMetadataStatus(val jsonValue: String) {
    REQUIRES_CREDENTIALS("requires_credentials"),
}

data class LinkExitMetadata(val status: LinkExitMetadataStatus?, val institution: LinkInstitution?)

data class LinkExit(val error: LinkError?, val metadata: LinkExitMetadata) : LinkResult()
