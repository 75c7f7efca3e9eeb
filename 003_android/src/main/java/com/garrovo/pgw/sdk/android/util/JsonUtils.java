/*
 * Shared JSON helpers. One reads a character stream into a string. Two others fill lists from a
 * JSONArray, either with model objects made through JsonConvertible or with non-empty strings. The
 * list helpers never throw, and they return what was gathered before any failure.
 */
package com.garrovo.pgw.sdk.android.util;

import com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonConvertible;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

public final class JsonUtils {

    /**
     * Reads in 1024-character chunks until read returns -1 and joins them; the reader is left open
     * for the caller to close.
     */
    public static String readStream(InputStreamReader inputStreamReader) throws IOException {
        int count;
        char[] buffer = new char[1024];
        StringBuilder stringBuilder = new StringBuilder();

        // Read from the input stream
        while ((count = inputStreamReader.read(buffer, 0, buffer.length)) >= 0) {
            stringBuilder.append(buffer, 0, count);
        }

        return stringBuilder.toString();
    }

    /**
     * The list passed in is cleared and refilled in place, or a new one is made when it is null.
     * Each element is parsed by a fresh instance from klass's no-arg constructor, then cast to T.
     * Null parse results are skipped. Any exception, such as a non-object element or a class
     * without an accessible constructor, is swallowed. The list then keeps only the items added
     * before the failure.
     */
    public static <T> ArrayList<T> parseObjectList(JSONArray jsonArray, ArrayList<T> jsonConvertibleArrayList, Class<T> klass) {
        try {
            if (jsonConvertibleArrayList == null) {
                jsonConvertibleArrayList = new ArrayList<>();
            } else {
                jsonConvertibleArrayList.clear();
            }
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    T jsonConvertible = klass.cast(((JsonConvertible) klass.newInstance()).parse(jsonArray.getJSONObject(i).toString()));
                    // Skip null results
                    if (jsonConvertible != null) {
                        jsonConvertibleArrayList.add(jsonConvertible);
                    }
                }
            }
        } catch (Exception e) {
        }
        return jsonConvertibleArrayList;
    }

    /**
     * Clears or creates the target list, then adds each element's string form unless
     * StringUtils.isEmpty rejects it. For example, ["a", "", "b"] gives [a, b]. Exceptions are
     * swallowed and the partial list is returned.
     */
    public static ArrayList<String> parseStringList(JSONArray jsonArray, ArrayList<String> strings) {
        try {
            if (strings == null) {
                strings = new ArrayList<>();
            } else {
                strings.clear();
            }
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Skip empty strings
                    String str = jsonArray.optString(i);
                    if (!StringUtils.isEmpty(str)) {
                        strings.add(jsonArray.optString(i));
                    }
                }
            }
        } catch (Exception e) {
        }
        return strings;
    }
}
