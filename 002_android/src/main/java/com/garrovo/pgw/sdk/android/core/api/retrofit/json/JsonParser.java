package com.garrovo.pgw.sdk.android.core.api.retrofit.json;

/**
 * 
 *  Json Parser interface  * 
 */
public interface JsonParser {
	
	/** Return reference of request object  */
	public Object fromJson(String jsonStr);
	
	/**
	 * Returns plain JSON; JsonConverter Base64-encodes it afterwards.
	 */
	public String toJson();
}
