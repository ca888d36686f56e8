/*
 * Wraps a single success flag returned for a favorite-brand request.
 */
package dosh.core.model.brand

data class FavoriteBrandResponse(
    val success: Boolean
)
