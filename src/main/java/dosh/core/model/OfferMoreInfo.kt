package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The "more info" of an offer: a title, an HTML text and the analytics event sent on opening it. */
@Parcelize
data class OfferMoreInfo(val title: String, val html: String, val analyticEvent: UrlActionAnalytics?) : Parcelable
