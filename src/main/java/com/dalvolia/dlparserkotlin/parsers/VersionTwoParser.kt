/*
 * Specializes DLParser for version 2 data. Canadian dates use the MMddyyyy pattern, and the init
 * block removes from the inherited fields map each key this version does not carry.
 */
package com.dalvolia.dlparserkotlin.parsers

import com.dalvolia.dlparserkotlin.models.FieldKey

/**
 * Version 2 parser
 */
class VersionTwoParser(data: String): DLParser(data) {

    override val canadaDateFormat: String
        get() { return "MMddyyyy" }

    /**
     * This block only removes keys, so any key not listed keeps the code DLParser gave it.
     */
    init {
        fields.apply {
            remove(FieldKey.FIRST_NAME)
            remove(FieldKey.MIDDLE_NAME)
            remove(FieldKey.LAST_NAME_TRUNCATION)
            remove(FieldKey.FIRST_NAME_TRUNCATION)
            remove(FieldKey.MIDDLE_NAME_TRUNCATION)
            remove(FieldKey.LAST_NAME_ALIAS)
            remove(FieldKey.GIVEN_NAME_ALIAS)
            remove(FieldKey.SUFFIX_ALIAS)
            remove(FieldKey.COMPLIANCE_TYPE)
            remove(FieldKey.REVISION_DATE)
            remove(FieldKey.HAZMAT_EXPIRATION_DATE)
            remove(FieldKey.WEIGHT_POUNDS)
            remove(FieldKey.WEIGHT_KILOGRAMS)
            remove(FieldKey.IS_TEMPORARY_DOCUMENT)
            remove(FieldKey.IS_ORGAN_DONOR)
            remove(FieldKey.IS_VETERAN)
            remove(FieldKey.DRIVER_LICENSE_NAME)
        }
    }

}
