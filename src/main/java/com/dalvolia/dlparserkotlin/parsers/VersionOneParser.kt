/*
 * Specializes DLParser for version 1 data with three changes: a United States date pattern of
 * yyyyMMdd, a height taken from either of two fields, and an init block that edits the inherited
 * fields map. The init block removes the keys this version does not carry. It also points other
 * keys at different three-letter codes, so parseString calls for those keys are given the codes
 * set here.
 */
package com.dalvolia.dlparserkotlin.parsers

import com.dalvolia.dlparserkotlin.models.FieldKey

/**
 * Version 1 parser
 */
class VersionOneParser(data: String): DLParser(data) {

    override val unitedStatesDateFormat: String
        get() { return "yyyyMMdd" }

    /**
     * Prefers the centimetre field, converted to inches and rounded with Math.rint (half to even):
     * 180 becomes 70.866 and then 71.0. If that field is absent or not numeric, the inches field
     * is used instead.
     */
    override val parsedHeight: Double?
        get() {
            val heightCm = parseString(FieldKey.HEIGHT_CENTIMETERS)
            if (heightCm != null) {
                val centimeters = heightCm.toDoubleOrNull()
                if (centimeters != null) {
                    return Math.rint(centimeters * 0.393701)
                }
            }
            val heightIn = parseString(FieldKey.HEIGHT_INCHES) ?: return null
            val height = heightIn.toIntOrNull() ?: return null
            // The inches field is read as feet times 100 plus inches, so 511 gives 5 feet 11
            // inches, which is 71.0. A missing or non-integer value yields null.
            val feet = height / 100

            val inches = height - feet * 100
            return (feet * 12 + inches).toDouble()
        }

    init {
        fields.apply {
            remove(FieldKey.JURISDICTION_VEHICLE_CLASS)
            remove(FieldKey.JURISDICTION_RESTRICTION_CODE)
            remove(FieldKey.JURISDICTION_ENDORSEMENT_CODE)
            put(FieldKey.LAST_NAME, "DAB")
            put(FieldKey.UNIQUE_DOCUMENT_ID, "DBJ")
            remove(FieldKey.COUNTRY)
            remove(FieldKey.LAST_NAME_TRUNCATION)
            remove(FieldKey.FIRST_NAME_TRUNCATION)
            remove(FieldKey.MIDDLE_NAME_TRUNCATION)
            remove(FieldKey.PLACE_OF_BIRTH)
            remove(FieldKey.AUDIT_INFORMATION)
            remove(FieldKey.INVENTORY_CONTROL_NUMBER)
            put(FieldKey.LAST_NAME_ALIAS, "DBO")
            put(FieldKey.GIVEN_NAME_ALIAS, "DBP")
            put(FieldKey.SUFFIX_ALIAS, "DBR")
            put(FieldKey.SUFFIX, "DAE")
            put(FieldKey.HEIGHT_CENTIMETERS, "DAV")
            remove(FieldKey.WEIGHT_RANGE)
            remove(FieldKey.RACE)
            put(FieldKey.STANDARD_VEHICLE_CODE, "PAA")
            put(FieldKey.STANDARD_ENDORSEMENT_CODE, "PAF")
            put(FieldKey.STANDARD_RESTRICTION_CODE, "PAE")
            remove(FieldKey.JURISDICTION_VEHICLE_CLASS_DESCRIPTION)
            remove(FieldKey.JURISDICTION_ENDORSEMENT_CODE_DESCRIPTION)
            remove(FieldKey.JURISDICTION_RESTRICTION_CODE_DESCRIPTION)
            remove(FieldKey.COMPLIANCE_TYPE)
            remove(FieldKey.REVISION_DATE)
            remove(FieldKey.HAZMAT_EXPIRATION_DATE)
            remove(FieldKey.IS_TEMPORARY_DOCUMENT)
            put(FieldKey.IS_ORGAN_DONOR, "DBH")
            remove(FieldKey.IS_VETERAN)
        }
    }
}
