/*
 * Reads passport machine-readable zones from camera frames. detectInImage runs ML Kit Latin text
 * recognition, and onSuccess flattens each result into one dash-separated string, searches it for
 * a 44-character first-line pattern and a 28-character second-line pattern, and tallies each match
 * in two maps that persist across frames. After each tally with a bitmap present, tryParseMrz
 * takes the most frequent candidate from each map and builds an MrzData from fixed character
 * offsets. The first successful parse goes to onMrzDetected, and the callback is then cleared, so
 * later frames report nothing.
 */
package com.dalratix.idplus.scanner.passport

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.dalratix.idplus.model.MrzData
import com.dalratix.idplus.scanner.base.VisionProcessorBase
import com.dalratix.idplus.util.DOByymmddToDocumentDateBarcode
import com.dalratix.idplus.util.getIso
import com.dalratix.idplus.util.yymmddToDocumentDateBarcode
import java.io.IOException
import java.util.regex.Pattern

class OcrMrzDetectorProcessor(callback: MRZCallback?) :
    VisionProcessorBase<Text>() {
    private val recognizer: TextRecognizer = TextRecognition.getClient(
        TextRecognizerOptions.DEFAULT_OPTIONS
    )

    /**
     * Held in a var so it can be set to null after the first detection and in stop; every report
     * uses a safe call, so a null callback drops results silently.
     */
    private var callback: MRZCallback? = callback

    /**
     * Tally of normalized first-line candidates keyed by exact text, built up across frames;
     * nothing in this class clears it.
     */
    private val passportLineCounts = mutableMapOf<String, Int>()
    /**
     * Tally of second-line candidates keyed by the raw match.
     */
    private val mrzLineCounts      = mutableMapOf<String, Int>()

    /**
     * Pairs a candidate with its tally for maxByOrNull, which on ties keeps the first in iteration
     * order, here the earliest inserted.
     */
    data class LineOccurrence(val line: String, val count: Int)

    /**
     * Parses the MRZ once both the first and the second line have been read at least once.
     */
    private fun tryParseMrz(bitmap: Bitmap) {
        // bail if either strategy has no winner yet
        val passStat = passportLineCounts
            .map { LineOccurrence(it.key, it.value) }
            .maxByOrNull { it.count } ?: return
        if (passStat.count < 1) return

        val mrzStat = mrzLineCounts
            .map { LineOccurrence(it.key, it.value) }
            .maxByOrNull { it.count } ?: return
        if (mrzStat.count < 1) return

        val line1 = passStat.line

        // Any exception while slicing or converting ends as null and is reported through
        // onMrzFailed, including reduce on an empty surname when the name field starts with "<<".
        val mrzData: MrzData? = try {
            // Offsets follow the 44-character first line: index 0 is P, 1 the type character, 2..4
            // the issuing country, the rest names padded with <.
            val issuingCountry = line1.substring(2, 5)
            val surnameAndGivenNames = line1.substring(5)
            val finalSurname = surnameAndGivenNames.substringBefore("<<")
            // For "DOE<<JANE<ANN<<<<" the surname is "DOE" and the remainder "JANE<ANN<<<<"
            // becomes "JANE ANN"; with no "<<" both hold the whole field.
            val finalName = surnameAndGivenNames.substringAfter(finalSurname + "<<")

            // Join the given names with spaces; a line with no given names gives an empty
            // string.
            val cleanedNames = finalName.split("<").filter { it.isNotEmpty() }
                .joinToString(" ")

            // Split the surname on "<" fillers and join the parts with spaces
            val cleanedSurname = finalSurname.split("<").filter { it.isNotEmpty() }
                .reduce { acc, s -> "$acc $s" }

            // Line2 parsing
            val line2 = mrzStat.line
            // Offsets follow the 28-character second line: 0..8 document number, 9 its check
            // digit, 10..12 nationality, 13..18 birth date, 19 its check digit, 20 sex, 21..26
            // expiry.
            val passportNumber = line2.substring(0, 9)
            val nationality = line2.substring(10, 13)
            val dateOfBirth = line2.substring(13, 19)
            val sex = line2.substring(20, 21)
            val dateOfExpiry = line2.substring(21, 27)

            // Clean up passport number (turn “O” into “0”, strip “<” fillers)
            val cleanedPassportNumber = Regex("O")
                .replace(passportNumber, "0")
                .replace("<", "")

            // Parse DOB: YYMMDD → DocumentDateBarcode
            val dobParsed = (
                dateOfBirth.take(2) + dateOfBirth.substring(2, 4) + dateOfBirth.takeLast(2)
            ).DOByymmddToDocumentDateBarcode()

            // Parse DOE: YYMMDD → DocumentDateBarcode
            val doeParsed = (
                dateOfExpiry.take(2) + dateOfExpiry.substring(2, 4) + dateOfExpiry.takeLast(2)
            ).yymmddToDocumentDateBarcode()

            // Map the three-letter codes via getIso
            val countryIso = issuingCountry.getIso()
            val nationalityIso = nationality.getIso()

            // Arguments are passed by position, so this order has to stay in step with the MrzData
            // constructor.
            MrzData(
                cleanedNames,
                cleanedSurname,
                dobParsed,
                doeParsed,
                sex,
                cleanedPassportNumber,
                countryIso,
                nationalityIso
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

        if (mrzData != null) {
            mrzData.toString()
            callback?.onMrzDetected(bitmap, mrzData)
            // After this, later calls, including onMrzFailed below and in onSuccess, reach no one.
            callback = null
        } else {
            // Reached only when parsing threw; the early returns above report nothing.
            callback?.onMrzFailed()
        }
    }

    override fun detectInImage(image: InputImage): Task<Text> {
        return recognizer.process(image)
    }

    override fun onSuccess(results: Text, bitmap: Bitmap?) {
        // Each line gets a trailing dash and each block another, then CR, LF, tabs and spaces are
        // removed: lines "P<ABC DOE" and "L1" add "P<ABCDOE-L1--". Dashes are outside both
        // patterns' character classes, so no match spans two lines.
        var rawBody = ""
        for (block in results.textBlocks) {
            var line = ""
            for (lines in block.lines) {
                val text = lines.text + "-"
                line += text
            }
            val withoutNRs = line.replace("\r".toRegex(), "")
            val withoutNLs = withoutNRs.replace("\n".toRegex(), "")
            val withoutTab = withoutNLs.replace("\t".toRegex(), "")
            val withoutSpaces = withoutTab.replace(" ", "")
            rawBody += withoutSpaces
            rawBody += "-"
        }

        // Sent on every recognized frame, before any matching.
        callback?.onTextRead(rawBody)

        var found = false
        var found2: Boolean = false
        // P, a type character, three country characters and 39 name characters; find takes only
        // the first match in the body.
        val line1Matcher =
            "[P][A-Z0<][A-Z0<]{3}[a-zA-Z0<]{39}".toPattern().matcher(rawBody)
        if (line1Matcher.find()) {
            var result = line1Matcher.group(0)
            // Every 0 and lowercase o becomes O, so readings that differ only in those characters
            // share one tally.
            result = result?.replace("0", "O")
            result = result?.replace("o", "O")
            result?.let {
                val cnt = (passportLineCounts[it] ?: 0) + 1
                passportLineCounts[it] = cnt

                // As soon as *one or more* occurrences happen, try the full parse
                if (cnt >= 1 && bitmap != null) {
                    // When both lines first appear in the same frame, this call returns early
                    // because mrzLineCounts is still empty, and the call after the second-line
                    // tally parses.
                    tryParseMrz(bitmap)
                }
            }

            found = true
        }

        val matcherTD1 = Pattern.compile("[A-Z0-9<]{9}[0-9][A-Z<]{3}[0-9]{6}[0-9]{1}[FM<]{1}[0-9]{6}[0-9]").matcher(rawBody)
        if (matcherTD1.find()) {
            val result = matcherTD1.group(0)
            var result2 = result?.substring(10, 12)

            val fixes = buildMap {
                put('O', '0'); put('0', 'O')
                put('I', '1'); put('1', 'I')
                put('Z', '2'); put('2', 'Z')
                put('B', '8'); put('8', 'B')
                put('S', '5'); put('s', 'S')
                put('o', 'O'); put('Q', 'O')
                put('l', 'I')
            }

            val sb = StringBuilder()
            if (result2 != null) {
                for (c in result2) {
                    var corrected = c
                    var passes    = 0

                    // aggressively swap until in A–Z or we run out of mappings
                    while (corrected !in 'A'..'Z' && passes < 2 && fixes[corrected] != null) {
                        corrected = fixes[corrected]!!
                        passes++
                    }

                    // only keep it if it really is uppercase A–Z
                    if (corrected in 'A'..'Z') {
                        sb.append(corrected)
                    }
                }
            }
            // Filter to only uppercase (A–Z)
            result2 = sb.toString()

            val countryCodeLength = result2.length

            result?.let {
                val cnt = (mrzLineCounts[it] ?: 0) + 1
                mrzLineCounts[it] = cnt

                // As soon as *one or more* occurrences happen, try the full parse
                if (cnt >= 1 && bitmap != null) {
                    tryParseMrz(bitmap)
                }
            }
            found2 = true
        }

        // Only frames where neither pattern matched are reported here.
        if (!found && !(found2)) {
            callback?.onMrzFailed()
        }
    }

    override fun onFailure(e: Exception) {
        e.toString()
        // A failed recognition task is reported apart from frames that simply lack an MRZ.
        callback?.onDetectionError()
    }

    override fun stop() {
        try {
            // Cleared first so no result reaches the callback once stop has run.
            callback = null
            recognizer.close()
        } catch (e: IOException) {
            e.toString()
        }
    }

    /**
     * onMrzDetected fires at most once per processor, onTextRead on each recognized frame,
     * onMrzFailed on frames without a match or when a parse throws.
     */
    interface MRZCallback {
        fun onMrzDetected(image: Bitmap, mrzData: MrzData)

        fun onTextRead(fullRead: String)

        fun onMrzFailed()

        fun onDetectionError()
    }
}
