/*
 * Holds identity fields read from a document's machine-readable zone as a serializable value
 * object with hand-written equals, hashCode and toString. Every property is private with no
 * setter, so the constructor values stay as given. equals and hashCode walk the same thirteen
 * fields in the same order, so objects that compare equal also hash alike, while the derived full
 * name is left out of both.
 */
package com.dalratix.idplus.model

import java.io.Serializable

class MrzData(
  private var firstName: String?,
  private var surName: String?,
  private var dob: DocumentDateBarcode?,
  private var expirationDate: DocumentDateBarcode?,
  private var sex: String?,
  private var documentNumber: String?,
  private var issuingCountry: String?,
  private var nationality: String?
) : Serializable {

  /**
   * These five fields start as null and take part in equals, hashCode and toString alongside the
   * constructor values.
   */
  private var state: String? = null
  private var postalCode: String? = null
  private var phone: String? = null
  private var address: String? = null
  private var city: String? = null
  /**
   * Built once at construction from the two name values; a null part is written as the text null,
   * so a missing first name with surname DOE gives "null DOE".
   */
  private val fullName: String = "$firstName $surName"

  /**
   * Compares field by field, with nested DocumentDateBarcode values going through their own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MrzData) return false

    if (firstName != other.firstName) return false
    if (surName != other.surName) return false
    if (dob != other.dob) return false
    if (expirationDate != other.expirationDate) return false
    if (sex != other.sex) return false
    if (state != other.state) return false
    if (postalCode != other.postalCode) return false
    if (phone != other.phone) return false
    if (documentNumber != other.documentNumber) return false
    if (issuingCountry != other.issuingCountry) return false
    if (nationality != other.nationality) return false
    if (address != other.address) return false
    if (city != other.city) return false

    return true
  }

  /**
   * Standard fold with multiplier 31 where null counts as 0, so an object whose fields are all
   * null hashes to 0; the arithmetic wraps on Int overflow.
   */
  override fun hashCode(): Int {
    var result = firstName?.hashCode() ?: 0
    result = 31 * result + (surName?.hashCode() ?: 0)
    result = 31 * result + (dob?.hashCode() ?: 0)
    result = 31 * result + (expirationDate?.hashCode() ?: 0)
    result = 31 * result + (sex?.hashCode() ?: 0)
    result = 31 * result + (state?.hashCode() ?: 0)
    result = 31 * result + (postalCode?.hashCode() ?: 0)
    result = 31 * result + (phone?.hashCode() ?: 0)
    result = 31 * result + (documentNumber?.hashCode() ?: 0)
    result = 31 * result + (issuingCountry?.hashCode() ?: 0)
    result = 31 * result + (nationality?.hashCode() ?: 0)
    result = 31 * result + (address?.hashCode() ?: 0)
    result = 31 * result + (city?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "MrzData{" +
        "firstName='" + firstName + '\'' +
        ", surName='" + surName + '\'' +
        ", fullName='" + fullName + '\'' +
        ", DOB=" + dob + '\'' +
        ", expirationDate=" + expirationDate + '\'' +
        ", sex=" + sex + '\'' +
        ", state='" + state + '\'' +
        ", postalCode='" + postalCode + '\'' +
        ", phone='" + phone + '\'' +
        ", documentNumber='" + documentNumber + '\'' +
        ", issuingCountry='" + issuingCountry + '\'' +
        ", nationality='" + nationality + '\'' +
        ", address='" + address + '\'' +
        ", city='" + city + '\'' +
        '}'
  }
}
