/*
 * One header's name and value, either of which may be null.
 */
package com.garrovo.pgw.sdk.android.proguard

class HttpHeader(val name: String?, val value: String?)
