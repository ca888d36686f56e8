/*
 * Holds one nullable button application id and nothing else.
 */
package dosh.core.model

data class VendorKeys(
    val buttonApplicationId: String?
)
