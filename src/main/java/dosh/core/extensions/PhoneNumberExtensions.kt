/*
 * Formats a parsed phone number as an E.164 string: a plus sign, country code and digits.
 */
package dosh.core.extensions

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

fun Phonenumber.PhoneNumber.internationalNumber(): String = PhoneNumberUtil.getInstance().format(this, PhoneNumberUtil.PhoneNumberFormat.E164)
