/*
 * A response's content type, its length and a stream of its raw bytes.
 */
package com.garrovo.pgw.sdk.android.proguard

import java.io.InputStream

interface ResponseBody {
    val mimeType: String?
    val length: Long
    val stream: InputStream
}
