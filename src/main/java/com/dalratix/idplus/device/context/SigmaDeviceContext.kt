/*
 * Each subclass fixes the string label that names where in the app a device session is collected.
 */
package com.dalratix.idplus.device.context

sealed class SigmaDeviceContext(var value: String) {

    class Login: SigmaDeviceContext("login")

    class SignUp: SigmaDeviceContext("signup")

    class CheckOut: SigmaDeviceContext("checkout")

    class Transaction: SigmaDeviceContext("transaction")

    class Profile: SigmaDeviceContext("profile")

    class Password: SigmaDeviceContext("password")

    class Home: SigmaDeviceContext("homepage")

    /**
     * Other truncates its argument to the first 20 characters, so a 30-character name becomes
     * "other - " plus only 20 characters.
     */
    class Other(otherValue: String): SigmaDeviceContext("other - ${if (otherValue.length > 20) otherValue.substring(0, 20) else otherValue}")

    class Default: SigmaDeviceContext("default")

}
