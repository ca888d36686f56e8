package dosh.core

object SDKUrlFactory {

    /**
     *  Endpoint that can be used as part of the Dependency Property: `MODULE_CAE_PROD_ENDPOINT` & `MODULE_CAE_DEV_ENDPOINT`
     *  The param is the user identifier (different depending on the partner)
     *
     */
    fun getCAEEndpointUrl(applicationId: ApplicationId, environment: Environment, partnerType: PartnerType): String {
        // The setting `rewards.cae.url` points the analytics at another server (a local one).
        System.getProperty("rewards.cae.url")?.let { return it }
        return when (partnerType) {
            PartnerType.DOSH -> {
                DoshUrlFactory.getCAEEndpointUrl(applicationId, environment)
            }
            PartnerType.CARDLYTICS -> {
                // Prod and ProdAlias share one CAE URL, so the alias never reaches it; Dev,
                // DevAlias, Local and Custom all get the dev URL.
                if (environment is Environment.Prod || environment is Environment.ProdAlias) {
                    String.format(
                        "https://cae-prod.example/prod/d67c7e7ef/appId/%1\$s",
                        applicationId.id
                    )
                } else {
                    //dev & pre-prod
                    String.format(
                        "https://cae-dev.example/dev/d67c7e7ef/appId/%1\$s",
                        applicationId.id
                    )
                }
            }
        }

    }

    /**
     *  Endpoint that can be used as part of the Dependency Property: `MODULE_GQL_PROD_ENDPOINT` & `MODULE_GQL_DEV_ENDPOINT`
     *  The param is the user identifier (different depending on the partner)
     *
     */
    fun getGQLEndpointUrl(applicationId: ApplicationId, environment: Environment, partnerType: PartnerType): String {
        // The setting `rewards.gql.url` makes any environment a Custom one at that URL (a local server).
        System.getProperty("rewards.gql.url")?.let { url ->
            if (environment !is Environment.Custom) return getGQLEndpointUrl(applicationId, Environment.Custom(url), partnerType)
        }
        return when (partnerType) {
            PartnerType.DOSH -> {
                DoshUrlFactory.getGQLEndpointUrl(environment)
            }
            PartnerType.CARDLYTICS -> {

                // Each template gets environment.path through %1$s; Local, and a Custom url
                // without format specifiers, pass through unchanged.
                val url = when (environment) {
                    is Environment.Custom -> {
                        environment.url
                    }
                    is Environment.Local -> {
                        "http://127.0.0.1/"
                    }
                    is Environment.Dev, is Environment.DevAlias -> {
                        "https://gql-dev.example/%1\$s/v1/"
                    }
                    is Environment.Prod, is Environment.ProdAlias -> {
                        // The first format string has no specifier, so only the appended
                        // "%1$s/v1/" takes the path.
                        String.format(
                            "https://gql-prod.example/",
                            applicationId.marketPlaceId
                        ) + "%1\$s/v1/"
                    }
                }
                String.format(
                    url,
                    environment.path
                )
            }
        }
    }

}
