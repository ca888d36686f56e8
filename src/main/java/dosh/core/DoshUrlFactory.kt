package dosh.core

/**
 * Endpoints of the SDK's own (DOSH) deployment, laid out like the partner ones in SDKUrlFactory:
 * Local and Custom point at the given server, the others at the environment's path.
 */
object DoshUrlFactory {
    fun getCAEEndpointUrl(applicationId: ApplicationId, environment: Environment): String = when (environment) {
        is Environment.Custom -> environment.url
        is Environment.Local -> "http://127.0.0.1/"
        is Environment.Prod, is Environment.ProdAlias -> "https://cae-prod.example/prod/d67c7e7ef/appId/${applicationId.id}"
        else -> "https://cae-dev.example/dev/d67c7e7ef/appId/${applicationId.id}"
    }

    fun getGQLEndpointUrl(environment: Environment): String = when (environment) {
        is Environment.Custom -> environment.url
        is Environment.Local -> "http://127.0.0.1/"
        is Environment.Prod, is Environment.ProdAlias -> "https://gql-prod.example/${environment.path}/v1/"
        else -> "https://gql-dev.example/${environment.path}/v1/"
    }
}
