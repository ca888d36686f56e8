/*
 * Top-level helpers that turn barcode date strings or a Date into DocumentDateBarcode, reshape
 * strings (capitals, country codes), style views and clear session data. The LiveData merger at
 * the end wires several Boolean sources into one MediatorLiveData. Each source gets a
 * BooleanSourceObserver that writes into a list shared with a MergedValueLambda, which reduces the
 * list with all. The JvmName annotation lets Java callers reach these functions as static methods
 * on UtilsKt.
 */
@file:JvmName("UtilsKt")

package com.dalratix.idplus.util

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.dalvolia.dlparserkotlin.models.License
import com.fensalor.R
import com.otaliastudios.cameraview.PictureResult
import com.dalratix.idplus.DebugLog
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.model.DocumentDateBarcode
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reads the first six characters as YYMMDD. A two-digit year is always at most 1900, so 2000 is
 * always added: "250131" gives year "2025", month "01", day "31". Shorter strings or a non-digit
 * year throw.
 */
fun String.yymmddToDocumentDateBarcode(): DocumentDateBarcode {

    val year  = substring(0, 2)
    var currentYear = Calendar.getInstance()
    val finalYear =
        if (year.toInt() <= 1900 || year.toInt() > currentYear.get(Calendar.YEAR)) {
            (year.toInt() + 2000).toString() // case of 20 year year = 2020
        } else {
            year
        }
    val month = substring(2, 4)
    val day   = substring(4, 6)
    return DocumentDateBarcode(
        year = finalYear,
        month = month,
        day = day
    )
}

/**
 * Birth-date reader for YYMMDD: a two-digit year gets 2000 added unless that lands after the
 * current calendar year, in which case 1900 is added instead, so "880412" gives 1988 while
 * "050412" gives 2005.
 */
fun String.DOByymmddToDocumentDateBarcode(): DocumentDateBarcode {
    var year  = substring(0, 2)
    var currentYear = Calendar.getInstance()
    if (year.toInt() <= 1900 || year.toInt() > currentYear.get(Calendar.YEAR)) {
        if (year.toInt() + 2000 > currentYear.get(Calendar.YEAR)) {
            year = (year.toInt() + 1900).toString() // case of 88 year = 1988
        } else {
            year = (year.toInt() + 2000).toString() // case of 20 year year = 2020
        }
    }
    val month = substring(2, 4)
    val day   = substring(4, 6)
    return DocumentDateBarcode(
        year = year,
        month = month,
        day = day
    )
}

/**
 * Formats the date through a default-zone Calendar as a four-digit year and zero-padded month and
 * day; Calendar.MONTH counts from zero, hence the +1, so 5 March becomes "03" and "05".
 */
fun Date.toDocumentDateBarcode() : DocumentDateBarcode {
    val date = this
    val calendar = Calendar.getInstance()
    calendar.time = date

    val year: String = String.format("%04d", calendar.get(Calendar.YEAR))
    val month: String = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
    val day: String = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))

    return DocumentDateBarcode(
        year = year,
        month = month,
        day =  day
    )
}

internal fun Activity.getCameraFrontRotation() {
    val cameraManager: CameraManager =
        getSystemService(Context.CAMERA_SERVICE) as CameraManager

    try {
        for (cameraId in cameraManager.cameraIdList) {
            val s: CameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
            val facing = s.get(CameraCharacteristics.LENS_FACING)
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                if (cameraId.toInt() == 1) {
                    val cameraInfo = android.hardware.Camera.CameraInfo()
                    android.hardware.Camera.getCameraInfo(cameraId.toInt(), cameraInfo)
                    val mWindowManager =
                        this.windowManager

                    val rotat =
                        mWindowManager.defaultDisplay.rotation
                    return
                }
            }
        }
    } catch (e: Exception) {
        // Rotation lookup is best-effort; failures are ignored
    }
}

internal fun Activity.getCameraRotation() {
    val cameraManager: CameraManager =
        getSystemService(Context.CAMERA_SERVICE) as CameraManager
    try {
        for (cameraId in cameraManager.cameraIdList) {
            val s: CameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
            val facing = s.get(CameraCharacteristics.LENS_FACING)
            if (facing == null || facing == CameraCharacteristics.LENS_FACING_BACK) {
                val sensorOrientation = s.get(CameraCharacteristics.SENSOR_ORIENTATION) as Int
                s.get(CameraCharacteristics.SENSOR_ORIENTATION) as Int
                val turnDegree =
                    (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                        .defaultDisplay.rotation
                if (turnDegree == 1) {
                }
                facing?.toInt()
                return
            }
        }
    } catch (e: Exception) {
        // Rotation lookup is best-effort; failures are ignored
    }
}

fun vibrateOnDetection(context: Context) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // One 100 ms pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the device picks the strength.
    vibrator.vibrate(VibrationEffect.createOneShot(100, -1))
}

/**
 * Ends the current session by nulling both the token and its URL in SDKAppData.
 */
fun clearSessionData() {
    SDKAppData.sessionToken = null
    SDKAppData.sessionUrl = null
}

/**
 * Upper-cases the first letter of the text and the first letter after each whitespace. The flag
 * survives non-letters, so "(ab cd" becomes "(Ab Cd". Empty input comes back unchanged.
 */
fun capitalize(str: String): String? {
    if (TextUtils.isEmpty(str)) {
        return str
    }
    val arr: CharArray = str.toCharArray()
    var capitalizeNext = true
    val phrase = StringBuilder()
    for (c in arr) {
        if (capitalizeNext && Character.isLetter(c)) {
            phrase.append(Character.toUpperCase(c))
            capitalizeNext = false
            continue
        } else if (Character.isWhitespace(c)) {
            capitalizeNext = true
        }
        phrase.append(c)
    }
    return phrase.toString()
}

/**
 * Maps an ISO 3166 three-letter country code to its two-letter form by scanning every country
 * Locale: "USA" gives "US". Matching is case-sensitive, and an unmatched string is returned
 * unchanged.
 */
fun String.getIso(): String {
    val isoString = this
    val locales: Array<String> = Locale.getISOCountries()
    for (countryCode in locales) {
        val obj = Locale("en", countryCode)
        if (isoString == obj.isO3Country) {
            return obj.country
        }
    }
    return isoString
}

/**
 * Strips the last workAuth entry, then one space, from the end of the license first name: first
 * name "JOHN A SMITH" with last entry "SMITH" gives "JOHN A". A null list or null first name gives
 * null, and an empty list throws.
 */
fun getNames(workAuth: List<String>?, license: License): String? {
    return workAuth?.let { workname ->
        workname[workname.size - 1]?.let { wname ->
            license.firstName?.let { fname ->
                fname.removeSuffix(wname).removeSuffix(" ")
            }
        }
    }
}

/**
 * Always returns the dalratixPublicKey string resource.
 */
fun getPublicKey(context: Context): String {
    var dalratixPublicKey = ""
    if (dalratixPublicKey.isEmpty()) {
        dalratixPublicKey = context.getString(R.string.dalratixPublicKey)
    }
    return dalratixPublicKey
}

fun View.setIsVisible(isVisible: Boolean) {
    // Uses INVISIBLE rather than GONE, so a hidden view still takes its layout space.
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun AppCompatTextView.setDescriptionStyle() {
    val descriptionView = this
    descriptionView.apply {
        typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
        setTextColor(ContextCompat.getColor(context, R.color.dalratix_dark_blue))
        gravity = Gravity.START
        // The textSize property sets the size in sp.
        textSize = 16f
    }
}

/**
 * Accepts eight-digit dates in either order. If the first four digits exceed 1300 they are the
 * year and the rest is MMDD ("19990315"). Otherwise the layout is MMDDYYYY ("03151999"). Both
 * examples yield 1999, 03, 15.
 */
fun String.parseDateBarcode(): DocumentDateBarcode? {
    val input = this
    try {
        val year = input.substring(0, 4).toInt()
        val dateFormat = if (year > 1300) "Other" else "ISO"
        val (y, m, d) = when (dateFormat) {
            "ISO" -> {
                Triple(
                    input.substring(4, 8),
                    input.substring(0, 2),
                    input.substring(2, 4)
                )
            }
            else -> {
                Triple(
                    input.substring(0, 4),
                    input.substring(4, 6),
                    input.substring(6, 8)
                )
            }
        }
        return DocumentDateBarcode(y, m, d)
    } catch (t: Throwable) {
        // Input that is too short or not numeric throws inside the try; the message goes to
        // DebugLog and the function returns null.
        DebugLog.builder("parseDateBarcode error: ").append(t.localizedMessage)
    }
    return null
}

val PictureResult.isCaptureInvalid: Boolean get() {
    // A capture counts as invalid when it has no byte data or zero bytes.
    val resultData = data
    return resultData == null || resultData.isEmpty()
}


// For merging Boolean LiveData values into a single MediatorLiveData (logical AND)
fun LiveData<Boolean>.mergeBooleanWithAnd(vararg others: LiveData<Boolean>): MediatorLiveData<Boolean> {
    // The receiver is source 0, followed by others in order; each index names that source's slot
    // in booleanValues.
    val datas = arrayOf(this, *others)
    val mediator = MediatorLiveData<Boolean>().apply {
        // Starts false so the merged value stays false until every source has delivered true.
        value = false
    }
    // One false slot per source. This single list is shared by the merger and every observer, so a
    // source that never emits keeps the AND false.
    val booleanValues = ArrayList<Boolean>(datas.size).apply {
        datas.forEach { _ -> add(false) }
    }.toMutableList()
    val merger = MergedValueLambda(mediator, booleanValues)
    // MediatorLiveData observes its sources only while it has active observers, so the merged
    // value updates only then.
    datas.forEachIndexed { index, data ->
        mediator.addSource(data, BooleanSourceObserver(index, booleanValues, merger))
    }
    return mediator
}
