/*
 * Screen height, width and dpi, kept private, so outside code sees them only through generated
 * equals, hashCode and toString.
 */
package dosh.cae.model

data class CAEScreen(
    private val height: Int,
    private val width: Int,
    private val dpi: Int
)
