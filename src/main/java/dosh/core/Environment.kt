package dosh.core

/**
 * path is the URL path segment for the environment: empty for Local and Custom, "dev" or "prod"
 * for Dev and Prod, and the alias itself for DevAlias and ProdAlias.
 */
sealed class Environment(val path: String) {

    /**
     * For internal use
     */
    object Local : Environment("")

    /**
     * For internal use
     */
    object Dev : Environment("dev")

    /**
     * For internal use.
     * @property alias The alias string to override the CAE GraphQL Backend API gateway
     * to be hit against. This value will be appended to the URL as the path.
     * Typically this can be used for accessing development aliases in pre-production
     */
    class DevAlias(alias: String) : Environment(alias)

    /**
     * For internal use
     */
    object Prod : Environment("prod")

    /**
     * For internal use
     * @property alias The alias string to override the CAE GraphQL Backend API gateway
     * to be hit against. This value will be appended to the URL as the path.
     * Typically this can be used for partner release validation using the production environment before
     * moving to production/
     */
    class ProdAlias(val alias: String) : Environment(alias)

    /**
     * Your own development environment (Need to set up your full CAE backend stack)
     * Typically this can be used for self-supported partners in their development environments
     * (Not recommended)
     * @property url The GraphQL endpoint CAE gateway
     */
    data class Custom(val url: String) : Environment("")
}
