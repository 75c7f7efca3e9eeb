package com.garrovo.pgw.sdk.android.core.api.retrofit.mime;

import java.io.IOException;
import java.io.InputStream;

/**
 * Binary data with an associated mime type.
 */
public interface TypedInput {
	/** Returns the mime type. */
	String mimeType();

	/** Length in bytes. */
	long length();

	/** Read bytes. */
	InputStream in() throws IOException;
}
