/*
 * Runs ML Kit text recognition on camera frames and looks in the recognized text for the three
 * 30-character machine-readable lines of an ID card. Each matched line is tallied in its own
 * counter map, and the maps are never cleared while the instance lives. When any line reaches
 * three sightings, publishStableMrz checks that all three maps have a candidate seen at least
 * three times. It then parses names, dates, sex, document number and codes from the most frequent
 * candidates and reports them through the callback. A successful report nulls the callback so
 * later frames stay silent, and stop() also nulls it before closing the recognizer.
 */
package com.dalratix.idplus.scanner.passport

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.dalratix.idplus.model.DocumentDateBarcode
import com.dalratix.idplus.model.MrzData
import com.dalratix.idplus.scanner.base.VisionProcessorBase
import com.dalratix.idplus.util.getIso
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern

class OcrMrz3LinesDetectorProcessor(private var callback: IDMRZCallback?) :
    VisionProcessorBase<Text>() {

    /**
     * onIDMRZReadFrame gets every frame's flattened text, onIDMRZSuccess fires at most once per
     * assigned callback, onIDMRZFailure fires when parsing throws, and onFailure forwards
     * recognition errors.
     */
    interface IDMRZCallback {
        fun onIDMRZSuccess(mrzData: MrzData, bitmap: Bitmap)
        fun onIDMRZReadFrame(text: String)
        fun onIDMRZFailure()
        fun onFailure(exception: Exception)
    }

    // Occurrence counters for each MRZ line
    private val firstLineOccurrences = mutableMapOf<String, Int>()
    private val secondLineOccurrences = mutableMapOf<String, Int>()
    private val thirdLineOccurrences = mutableMapOf<String, Int>()

    /**
     * Uses the Latin-script recognizer; stop() closes it, so stop() has to be the last call on
     * this processor.
     */
    private val textRecognizer: TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)



    override fun detectInImage(image: InputImage): Task<Text> {
        return textRecognizer.process(image)
    }

    override fun onSuccess(results: Text, bitmap: Bitmap?) {
        // Each block's lines are joined with "-" and the block ends with an extra "-". For
        // example, lines "IDD<<T22" and "6408125" become "IDD<<T22-6408125--". No pattern below
        // accepts "-", so each MRZ line must come from a single OCR line.
        val detectedTextBuilder = StringBuilder()

        for (block in results.textBlocks) {
            var line = ""
            for (lineRow in block.lines) {
                line += lineRow.text + "-"
            }
            line = line.replace("\r".toRegex(), "")
            line = line.replace("\n".toRegex(), "")
            line = line.replace("\t".toRegex(), "")
            // Removing spaces rejoins characters the recognizer split apart, so "I<UTO D23" is
            // read as "I<UTOD23".
            line = line.replace(" ", "")
            detectedTextBuilder.append(line).append("-")
        }

        val detectedText = detectedTextBuilder.toString()
        callback?.onIDMRZReadFrame(detectedText)

        // Match first line: document type, issuing country and document number
        var m: Matcher =
            Pattern.compile("[I]{1}[A-Z<]{1}[A-Z0<]{3}[a-zA-Z0-9<]{9}[0-9]{1}[a-zA-Z0-9<]{15}")
                .matcher(detectedText)
        // The pattern is 1+1+3+9+1+15 = 30 characters starting with 'I'; find() takes only the
        // first match in the frame.
        if (m.find()) {
            // Every '0' and 'o' becomes 'O' across the whole line, so readings that differ only in
            // those characters count under one key; docNumber turns 'O' back into '0' later.
            val line1 = m.group(0)?.replace("0", "O")?.replace("o", "O")
            if (line1 != null) {
                // Counter occurrence
                firstLineOccurrences[line1] = (firstLineOccurrences[line1] ?: 0) + 1
                // Frames without a bitmap are still counted but cannot trigger publishing.
                if (firstLineOccurrences[line1]!! >= 3 && bitmap != null) {
                    publishStableMrz(bitmap)
                }
            }
        }

        // Match second line: birth date, sex, expiry date and nationality
        m = Pattern.compile("[0-9]{6}[0-9]{1}[A-Z<]{1}[0-9]{6}[0-9]{1}[A-Z<]{3}[a-zA-Z0-9<]{11}[0-9]{1}")
            .matcher(detectedText)
        // The layout is six digits, a digit, a letter or '<', six digits, a digit, three letters
        // or '<', eleven characters and a final digit, which adds up to 30.
        if (m.find()) {
            val line2 = m.group(0)
            val nationalityRaw = line2?.substring(10, 12)
            val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
            val mappers = mapOf(
                's' to 'S', 'S' to '5', 'o' to 'O', 'Q' to 'O', 'O' to '0',
                '0' to 'O', 'l' to 'I', 'I' to '1', '1' to 'I', 'B' to '8',
                '8' to 'B', '2' to 'Z', 'Z' to '2'
            )
            val nationality = StringBuilder()
            if (nationalityRaw != null) {
                for (chr in nationalityRaw) {
                    var char = chr
                    var mapCounter = 0
                    while (!chars.contains(char) && mapCounter < 2) {
                        char = mappers[char] ?: break
                        mapCounter++
                    }
                    if (chars.contains(char)) nationality.append(char)
                }
            }
            val finalNationality = nationality.toString()
            if (line2 != null) {
                // Counter occurrence
                secondLineOccurrences[line2] = (secondLineOccurrences[line2] ?: 0) + 1
                if (secondLineOccurrences[line2]!! >= 3 && bitmap != null) {
                    publishStableMrz(bitmap)
                }
            }
        }

        // Match third line: Name
        m = Pattern.compile("[A-Z<]{30}").matcher(detectedText)
        // Takes the first run of 30 letters or '<' characters in the frame.
        if (m.find()) {
            val line3 = m.group(0)
            if (line3 != null) {
                // Counter occurrence
                thirdLineOccurrences[line3] = (thirdLineOccurrences[line3] ?: 0) + 1
                if (thirdLineOccurrences[line3]!! >= 3 && bitmap != null) {
                    publishStableMrz(bitmap)
                }
            }
        }

    }

    fun publishStableMrz(bitmap: Bitmap) {
        // mutableMapOf keeps insertion order, so when counts tie, maxByOrNull returns the
        // candidate that was seen first.
        val line1Info = firstLineOccurrences.map { LineOccurrence(line = it.key, count = it.value) }.maxByOrNull { it.count }
        // All three lines must each have a candidate seen three or more times; otherwise nothing
        // is reported.
        if (line1Info == null || line1Info.count < 3) return

        val line2Info = secondLineOccurrences.map { LineOccurrence(line = it.key, count = it.value) }.maxByOrNull { it.count }
        if (line2Info == null || line2Info.count < 3) return

        val line3Info = thirdLineOccurrences.map { LineOccurrence(line = it.key, count = it.value) }.maxByOrNull { it.count }
        if (line3Info == null || line3Info.count < 3) return

        val mrzData: MrzData? = try {
            val surnamePart = line3Info.line.substringBefore("<<")
            // For "SMITH<<JOHN<PAUL<<<" the surname is "SMITH" and firstName is "JOHN PAUL".
            // An empty given-name part yields an empty firstName.
            val firstName = line3Info.line.substringAfter("$surnamePart<<", line3Info.line).split("<").filter { it.isNotEmpty() }.joinToString(" ")
            // reduce throws on an empty list, so a line starting with "<<" ends in the catch and
            // then in onIDMRZFailure.
            val lastName = surnamePart.split("<").filter { it.isNotEmpty() }.reduce { last, current -> "$last $current" }
            val nationality = line2Info.line.substring(15, 18).getIso()
            val documentNumber = line2Info.line.substring(0, 6)
            val gender = line2Info.line.substring(7, 8)
            val documentNumberDB = line2Info.line.substring(8, 14)
            val docNumber = line1Info.line.substring(5, 14).replace("O".toRegex(), "0").replace("<", "")
            val countryCode = line1Info.line.substring(2, 5).getIso()

            // Each six-digit group is split into two-digit pieces, so "640812" gives "64", "08",
            // "12".
            val documentDateBarcode = DocumentDateBarcode(documentNumber.take(2), documentNumber.substring(2, 4), documentNumber.takeLast(2))
            val documentDateBarcodeDB = DocumentDateBarcode(documentNumberDB.take(2), documentNumberDB.substring(2, 4), documentNumberDB.takeLast(2))

            MrzData(
                firstName,
                lastName,
                documentDateBarcode,
                documentDateBarcodeDB,
                gender,
                docNumber,
                countryCode,
                nationality
            )
        } catch (e: Exception) {
            // Any exception from substring, reduce, getIso or the constructors leads here and
            // yields null.
            e.printStackTrace()
            null
        }
        // On failure the callback is kept and the counts stay at three or more, so every later
        // matching frame runs this parse again.
        if (mrzData != null) {
            mrzData.toString()
            callback?.onIDMRZSuccess(mrzData, bitmap)
            callback = null
        } else {
            callback?.onIDMRZFailure()
        }
    }

    override fun onFailure(e: Exception) {
        e.toString()
        callback?.onFailure(e)
    }

    /**
     * The callback is nulled first so no result arrives after stop, even if close throws.
     */
    override fun stop() {
        try {
            callback = null
            textRecognizer.close()
        } catch (e: IOException) {
            e.toString()
        }
    }

    /**
     * Holds a candidate line together with its sighting count while picking the most frequent one.
     */
    data class LineOccurrence(val line: String, val count: Int)
}
