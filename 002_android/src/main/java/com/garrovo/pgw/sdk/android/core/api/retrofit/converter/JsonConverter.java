/*
 * Converts objects to and from Base64-encoded JSON text for HTTP bodies, using JsonParser as the
 * contract both ways. toBody takes the object's toJson text, may log it, Base64-encodes it and
 * wraps the bytes in a private body typed application/json. fromBody reads the whole response in a
 * charset taken from its mime type or the configured default, Base64-decodes it and may log it. It
 * then creates the target type by reflection through JsonHelper and returns that instance's
 * fromJson result. Nothing is logged until both setLog and setLogLevel have given non-null values.
 */
package com.garrovo.pgw.sdk.android.core.api.retrofit.converter;

import com.garrovo.pgw.sdk.android.core.api.retrofit.RestAdapter;
import com.garrovo.pgw.sdk.android.core.api.retrofit.helper.JsonHelper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.core.api.retrofit.mime.MimeUtil;
import com.garrovo.pgw.sdk.android.core.api.retrofit.mime.TypedInput;
import com.garrovo.pgw.sdk.android.core.api.retrofit.mime.TypedOutput;
import com.garrovo.pgw.sdk.android.helper.StringHelper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * Converter which serializes objects to Base64-encoded JSON and back.
 */
public class JsonConverter implements Converter {
	private final JsonHelper jsonHelper;
	/**
	 * Default charset: it always encodes outgoing bytes, and it is the fallback for reading a
	 * response whose mime type is absent.
	 */
	private String charset;
	private com.garrovo.pgw.sdk.android.core.api.retrofit.RestAdapter.Log2 logger;
	private com.garrovo.pgw.sdk.android.core.api.retrofit.RestAdapter.LogLevel logLevel;

	public JsonConverter() {
		this("UTF-8");
	}

	public JsonConverter(String charset) {
		this.charset = charset;
		this.jsonHelper = new JsonHelper();
	}

	@Override
	public void setLog(com.garrovo.pgw.sdk.android.core.api.retrofit.RestAdapter.Log2 logger) {
		this.logger = logger;
	}

	@Override
	public void setLogLevel(com.garrovo.pgw.sdk.android.core.api.retrofit.RestAdapter.LogLevel logLevel) {
		this.logLevel = logLevel;
	}

	@Override
	public Object fromBody(TypedInput body, Type type) throws ConverterException {
		// A local copy, so a charset parsed from one response never replaces the field for later
		// calls; parseCharset gets this.charset as its fallback.
		String charset = this.charset;
		if (body.mimeType() != null) {
			charset = MimeUtil.parseCharset(body.mimeType(), charset);
		}
		InputStreamReader isr = null;
		try {
			isr = new InputStreamReader(body.in(), charset);
			// The whole body is read into one string first, because Base64 decoding here works on
			// the complete text.
			String strJson = StringHelper.base64Decode(jsonHelper
					.streamToString(isr));
			// JSON with full response
			if (logLevel != null
					&& logLevel.ordinal() >= RestAdapter.LogLevel.FULL.ordinal()
					&& logger != null) {
				// Reached only with a logger set and a level whose ordinal is at least FULL's, so
				// the decoded JSON appears only at FULL or any level declared after it.
				logger.log(String
						.format("<--- HTTP Response JSON %s", strJson));
			}

			// The result is whatever fromJson returns, not necessarily this instance. A null type
			// yields a null instance, so the call below throws NullPointerException, which leaves
			// as ConverterException.
			Object request = jsonHelper.newInstance(type);
			return ((JsonParser) request).fromJson(strJson);
		} catch (IOException e) {
			throw new ConverterException(e);
		} catch (ClassNotFoundException e) {
			throw new ConverterException(e);
		} catch (InstantiationException e) {
			throw new ConverterException(e);
		} catch (IllegalAccessException e) {
			throw new ConverterException(e);
		} catch (NullPointerException e) {
			throw new ConverterException(e);
		} catch (ClassCastException c) {
			// A target class that does not implement JsonParser leaves as an unchecked
			// RuntimeException rather than ConverterException.
			throw new RuntimeException(
					"Please make sure your response model are implement with JSONParser interface!");
		} finally {
			// Closing the reader also closes the body's stream; a failure here is ignored so it
			// cannot replace the result or an exception already thrown.
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	@Override
	public TypedOutput toBody(Object object) {
		try {
			String strJson = ((JsonParser) object).toJson();

			// JSON request with full logging
			if (logLevel != null
					&& logLevel.ordinal() >= RestAdapter.LogLevel.FULL.ordinal()
					&& logger != null) {
				logger.log(String
						.format("---> HTTP Request JSON %s", strJson));
			}
			// Logging happens before encoding, so the log shows readable JSON while the body
			// carries Base64 text.
			strJson = StringHelper.base64Encode(strJson);
			return new JsonRequestBody(strJson.getBytes(charset), charset);
		} catch (UnsupportedEncodingException e) {
			// A charset name the platform does not know makes getBytes fail; that becomes an
			// AssertionError.
			throw new AssertionError(e);
		} catch (ClassCastException c) {
			throw new RuntimeException(
					"Please make sure your response model are implement with JSONParser interface!");
		}
	}

	/**
	 * Holds bytes that are already encoded; its mime type names the same charset that produced
	 * them.
	 */
	private static class JsonRequestBody implements TypedOutput {
		private final byte[] content;
		private final String contentType;

		JsonRequestBody(byte[] content, String charset) {
			this.content = content;
			this.contentType = "application/json; charset=" + charset;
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
			return content.length;
		}

		@Override
		public void writeTo(OutputStream out) throws IOException {
			out.write(content);
		}
	}
}
