/*
 * Holds identity fields read from a document barcode as a Serializable value, with a full name
 * built once from the first name and surname.
 */
package com.dalratix.idplus.model

import java.io.Serializable

data class BarcodeData (
    private var firstName: String?,
    private var surName: String?,
    private var address: String?,
    private var city: String?,
    private var state: String?,
    private var country: String?,
    private var postalCode: String?,
    private var phone: String? = null,
    private var DOB: DocumentDateBarcode?,
    private var expirationDate: DocumentDateBarcode?,
    private var issueDate: DocumentDateBarcode?,
    private var documentNumber:String?, ) : Serializable {

    /**
     * Computed once at construction, so it is left out of equals, hashCode and copy; null parts
     * print as text, so firstName Ann with surName null gives Ann null.
     */
    private val fullName = "${firstName} ${surName}"

    /**
     * Replaces the generated toString so that fullName is shown too.
     */
    override fun toString(): String {
        return "BarcodeData{firstName='$firstName', surName='$surName', fullName='$fullName', " +
            "address='$address', city='$city', state='$state', country='$country', " +
            "postalCode='$postalCode', phone='$phone', DOB=$DOB, expirationDate=$expirationDate, " +
            "issueDate=$issueDate, documentNumber='$documentNumber'}"
    }
}
