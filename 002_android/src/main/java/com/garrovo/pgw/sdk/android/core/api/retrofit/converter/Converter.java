package com.garrovo.pgw.sdk.android.core.api.retrofit.converter;

import com.garrovo.pgw.sdk.android.core.api.retrofit.RestAdapter;
import com.garrovo.pgw.sdk.android.core.api.retrofit.mime.TypedInput;
import com.garrovo.pgw.sdk.android.core.api.retrofit.mime.TypedOutput;

import java.lang.reflect.Type;

/**
 * The converter used to serialize objects
 * 
 */
public interface Converter {
	/**
	 * Read an object from the response body.
	 * 
	 * @param body
	 *            HTTP response body.
	 * @param type
	 *            Target object type.
	 * @return The data converted to the desired type.
	 * @throws ConverterException
	 *             Thrown when the object cannot be converted to the specified
	 *             type.
	 */
	Object fromBody(TypedInput body, Type type) throws ConverterException;

	/**
	 * Convert an object to an appropriate representation for the HTTP request
	 * body.
	 */
	TypedOutput toBody(Object object);

	/**
	 * Receives the request and response JSON when logging is enabled; JsonConverter skips logging
	 * while this is null.
	 */
	void setLog(RestAdapter.Log2 logger);

	/**
	 * In JsonConverter, JSON is logged only at FULL or a higher level.
	 */
	void setLogLevel(RestAdapter.LogLevel logLevel);
}
