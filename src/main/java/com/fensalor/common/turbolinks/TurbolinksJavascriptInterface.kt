/*
 * Names under which the bridge object is exposed to page JavaScript.
 */
package com.fensalor.common.turbolinks

enum class TurbolinksJavascriptInterface(val interfaceName: String) {
    ANDROID("Android"),
    FENSALOR("fensalor"),
}
