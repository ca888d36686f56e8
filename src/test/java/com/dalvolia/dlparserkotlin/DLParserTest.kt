/*
 * Parses two barcode texts with DLParser and compares the fields it gives: the licence-back text
 * that LicenseBackScanTest encodes, and a shorter text in an older layout. Expected dates come
 * from day, which parses yyyy-MM-dd in the default time zone, and the assertions compare Date
 * values, so the parser must give local midnight of each day for them to match.
 */
package com.dalvolia.dlparserkotlin

import com.dalratix.idplus.scanner.license.LicenseBackScanTest
import com.dalvolia.dlparserkotlin.models.IssuingCountry
import com.dalvolia.dlparserkotlin.parsers.DLParser
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class DLParserTest {
    /**
     * A new SimpleDateFormat on each call, because the class is not thread-safe to share.
     */
    private fun day(text: String) = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text)

    @Test
    fun currentVersionBarcodeParsesIntoTheLicence() {
        val licence = DLParser(LicenseBackScanTest.LICENCE).parse()
        assertEquals("JANE", licence.firstName)
        assertEquals("SAMPLE", licence.lastName)
        assertEquals("123 MAIN STREET", licence.streetAddress)
        assertEquals("SACRAMENTO", licence.city)
        assertEquals("CA", licence.state)
        assertEquals(IssuingCountry.UNITED_STATES, licence.country)
        // The barcode field carries two trailing spaces, which are absent from the expected value.
        assertEquals("958230000", licence.postalCode)
        assertEquals("D1234567", licence.licenseNumber)
        // The barcode stores this date as 06151990 (month, day, year), and it is expected as
        // 1990-06-15.
        assertEquals(day("1990-06-15"), licence.birthdate)
        assertEquals(day("2028-06-15"), licence.expirationDate)
        assertEquals(day("2020-01-15"), licence.issuedDate)
    }

    @Test
    fun versionOneBarcodeReadsItsOwnElementsAndDates() {
        // Version 1: last name under DAB, dates year first.
        val v1 = "@\n\u001e\rANSI 636001010001DL00290150DLDAQ99887766\nDABROE\nDACRICHARD\nDBB19751231\nDBA20301231\nDAJNY\n\r"
        val licence = DLParser(v1).parse()
        assertEquals("ROE", licence.lastName)
        assertEquals("RICHARD", licence.firstName)
        assertEquals(day("1975-12-31"), licence.birthdate)
        assertEquals(day("2030-12-31"), licence.expirationDate)
    }
}
