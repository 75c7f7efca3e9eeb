/*
 * Wraps a JSON object in two ways. It either parses a JSON string directly or holds a model object
 * that converts itself through JsonConvertible. It adds string lookup that treats "null" text as
 * missing, and prints with fixed indentation.
 */
package com.garrovo.pgw.sdk.android.json;

import com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonConvertible;
import com.garrovo.pgw.sdk.android.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonModel extends JSONObject {

    /**
     * Number of spaces per nesting level used by toString.
     */
    private final int indentFactor = 4;
    /**
     * Set only by the Object constructor; the string constructor leaves it null.
     */
    private Object model;

    public JsonModel() {

    }

    public JsonModel(Object model) {
        this.model = model;
    }

    public JsonModel(String json) throws JSONException {
        super(json);
    }

    /**
     * Without a model this returns an empty object, even when the instance was built from a JSON
     * string. A model that is not JsonConvertible fails the cast, and the ClassCastException is
     * rethrown as a RuntimeException with a message.
     */
    public final JSONObject toJsonObject() throws JSONException, ClassCastException {
        if (this.model != null) {
            try {
                return new JSONObject(((JsonConvertible) this.model).toJson());
            } catch (ClassCastException e) {
                throw new RuntimeException("Please make sure your request or response model are implement with JSONParser interface!");
            }
        } else {
            return new JSONObject("{}");
        }
    }

    /**
     * Converts the raw value with StringUtils.valueOf and treats a null result or the text "null"
     * in any case as absent. For example, a key holding "NULL" returns defaultValue, while "" is
     * returned as is.
     */
    public final String optString(String key, String defaultValue) {
        String result;
        Object object = this.opt(key);
        result = StringUtils.valueOf(object);
        if (result != null && !result.equalsIgnoreCase("null")) {
            return result;
        } else {
            return defaultValue;
        }
    }

    @Override
    public final String toString() {
        try {
            // Pretty-prints with four-space indentation; if serialization throws JSONException,
            // "{}" is returned.
            return super.toString(this.indentFactor);
        } catch (JSONException e) {
            return "{}";
        }
    }
}
