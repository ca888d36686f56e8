package dosh.core.model

import android.os.Parcelable

/** An alert the server asks to show. */
interface Alert : Parcelable
