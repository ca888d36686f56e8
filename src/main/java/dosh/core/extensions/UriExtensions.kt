package dosh.core.extensions

import android.net.Uri
import dosh.core.Location
import dosh.core.model.Image

/** The location a link names with its lat and lon parameters, or null when either is missing or not a number. */
fun Uri.getLocation(): Location? {
    val lat = getQueryParameter("lat")?.toDoubleOrNull() ?: return null
    val lon = getQueryParameter("lon")?.toDoubleOrNull() ?: return null
    return Location(lat, lon)
}

/** The image a link names with its image parameter, filling its frame. */
fun Uri.getImage(): Image? = getQueryParameter("image")?.let { Image(it, Image.ScalingMode.FILL) }
