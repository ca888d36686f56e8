/*
 * Error events of signing in and of GraphQL requests, each at error severity with a fixed message;
 * the failure's details travel as attributes.
 */
package dosh.cae.spec.generated

object AuthenticationSpec {
    enum class ErrorType { FAILED_CREDENTIALS }

    /**
     * eventPayload is one attribute holding the whole map; its values may not be null, unlike the
     * GraphQL failures' payloads.
     */
    class CognitoErrorCode(type: String, eventPayload: Map<String, Any>, errorType: ErrorType) :
        SpecErrorEvent(
            "CognitoErrorCode", "Cognito request failed", SEVERITY_ERROR,
            "type" to type, "eventPayload" to eventPayload, "errorType" to errorType
        )
    /**
     * statusCode is a String, so a numeric status must be turned into text first.
     */
    class GraphqlErrorCode(statusCode: String, endpoint: String, request: String) :
        SpecErrorEvent(
            "GraphqlErrorCode", "Unexpected response status", SEVERITY_ERROR,
            "statusCode" to statusCode, "endpoint" to endpoint, "request" to request
        )
    class GraphqlNetworkFailure(url: String, request: String, eventPayload: Map<String, Any?>) :
        SpecErrorEvent(
            "GraphqlNetworkFailure", "Network request failed", SEVERITY_ERROR,
            "url" to url, "request" to request, "eventPayload" to eventPayload
        )
    class GraphqlSslFailure(url: String, request: String, eventPayload: Map<String, Any?>) :
        SpecErrorEvent(
            "GraphqlSslFailure", "SSL handshake failed", SEVERITY_ERROR,
            "url" to url, "request" to request, "eventPayload" to eventPayload
        )
}
