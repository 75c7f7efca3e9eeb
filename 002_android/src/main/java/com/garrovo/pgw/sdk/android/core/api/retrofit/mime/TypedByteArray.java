/*
 * Holds a byte array with a content type, usable as a response input and as a request output. A
 * null content type becomes "application/unknown" and a null array is rejected, so the other
 * methods can rely on both being non-null. Each call to in() returns a new stream at the start, so
 * the same bytes can be read more than once. Equality and hashing use the array contents and the
 * content type.
 */
package com.garrovo.pgw.sdk.android.core.api.retrofit.mime;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class TypedByteArray implements TypedInput, TypedOutput {
	private final byte[] bytes;
	private final String contentType;

	public TypedByteArray(String contentType, byte[] bytes) {
		if (contentType == null)
			contentType = "application/unknown";
		if (bytes == null) {
			throw new NullPointerException("bytes");
		}

		this.contentType = contentType;
		// The array is stored without a copy, so later changes by the caller show in getBytes,
		// writeTo and in().
		this.bytes = bytes;
	}

	/** Get the wrapped byte array. */
	public byte[] getBytes() {
		return bytes;
	}

	@Override
	public String fileName() {
		return null;
	}

	@Override
	public String mimeType() {
		return contentType;
	}

	@Override
	public long length() {
		return bytes.length;
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		out.write(bytes);
	}

	@Override
	public InputStream in() throws IOException {
		return new ByteArrayInputStream(bytes);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		TypedByteArray that = (TypedByteArray) o;

		if (!Arrays.equals(bytes, that.bytes))
			return false;
		if (!contentType.equals(that.contentType))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = contentType.hashCode();
		result = 31 * result + Arrays.hashCode(bytes);
		return result;
	}

	@Override
	public String toString() {
		// Only the length is shown, never the byte contents.
		return "TypedByteArray[" + "length=" + length() + "]";
	}
}
