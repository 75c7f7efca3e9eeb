package com.garrovo.pgw.sdk.android.proguard

import java.io.IOException
import java.io.OutputStream

interface RequestBody {
    val contentType: String
    /**
     * -1 when the length is not known in advance.
     */
    val contentLength: Long
    val fileName: String?

    @Throws(IOException::class)
    fun writeTo(out: OutputStream)
}
