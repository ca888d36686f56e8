/*
 * Pairs width and height; ratio is width divided by height, or 1 when height is zero.
 */
package dosh.core.model

data class AspectRatio(val width: Int, val height: Int) {
    val ratio: Float
        get() = if (height == 0) 1f else width.toFloat() / height
}
