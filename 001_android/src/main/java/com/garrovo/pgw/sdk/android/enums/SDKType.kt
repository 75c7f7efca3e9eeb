/*
 * Two SDK kinds, each carrying a string equal to its constant name.
 */
package com.garrovo.pgw.sdk.android.enums

enum class SDKType(val type: String) {
    CORE("CORE"),
    UI("UI")
}
