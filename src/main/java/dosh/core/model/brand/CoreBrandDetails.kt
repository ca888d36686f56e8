/*
 * Holds the same id, name and optional logo as Brand, but without Parcel support.
 */
package dosh.core.model.brand

import dosh.core.model.Image

data class CoreBrandDetails(
    val id: String,
    val name: String,
    val logo: Image?
)
