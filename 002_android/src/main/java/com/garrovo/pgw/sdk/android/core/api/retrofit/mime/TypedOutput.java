package com.garrovo.pgw.sdk.android.core.api.retrofit.mime;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Binary data with an associated mime type, and file name.
 */
public interface TypedOutput {
	/** Original filename, may be null. */
	String fileName();

	/** Returns the mime type. */
	String mimeType();

	/** Length in bytes. */
	long length();

	/** Write bytes to the provided stream. */
	void writeTo(OutputStream out) throws IOException;
}
