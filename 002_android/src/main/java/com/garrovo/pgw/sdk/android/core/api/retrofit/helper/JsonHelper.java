/*
 * Helpers for the JsonParser-based converter: they read a whole character stream into a string,
 * create an instance of a class named by a Type, and fill lists from org.json arrays. Each list
 * method clears and reuses the caller's list, or creates one when given null. Any exception is
 * printed and swallowed, and the items added up to that point are returned.
 */
package com.garrovo.pgw.sdk.android.core.api.retrofit.helper;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.helper.StringHelper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * JSON Util Class To Process JSON Desrialization and Serialization Helpers
 * methods
 * 
 */
public class JsonHelper {

	/**
	 * Convert stream into string
	 */
	public String streamToString(InputStreamReader isr) throws IOException {

		char[] buf = new char[1024];
		StringBuilder strBuilder = new StringBuilder();
		int len;
		// read returns -1 only at end of stream; a read of 0 appends nothing and the loop goes on.
		while ((len = isr.read(buf, 0, buf.length)) >= 0) {
			strBuilder.append(buf, 0, len);
		}
		return strBuilder.toString();

	}

	/**
	 * For a class, Type.toString gives "class com.x.Foo", and stripping the prefix leaves a name
	 * Class.forName accepts. A parameterized type such as java.util.List<Foo> keeps its brackets,
	 * so forName throws ClassNotFoundException.
	 */
	private String className(Type type) {
		if (type == null) {
			return "";
		}
		String typeName = type.toString();
		String classTag = "class ";
		if (typeName.startsWith(classTag)) {
			typeName = typeName.substring(classTag.length());
		}
		return typeName;
	}

	private Class<?> loadClass(Type t) throws ClassNotFoundException {
		String clsName = className(t);
		// An empty name, as produced for a null type, gives null here, and newInstance then
		// returns null instead of throwing.
		if (clsName == null || StringHelper.isEmpty(clsName)) {
			return null;
		}
		return Class.forName(clsName);
	}

	public Object newInstance(Type t) throws ClassNotFoundException,
			InstantiationException, IllegalAccessException {
		Class<?> cls = loadClass(t);
		if (cls == null) {
			return null;
		}
		// Class.newInstance needs an accessible no-arg constructor, or it throws.
		return cls.newInstance();
	}

	public <T> ArrayList<T> parseJSONArray(JSONArray array, ArrayList<T> items,
			Class<T> clazz) {
		try {
			if (items == null) {
				items = new ArrayList<T>();
			} else {
				items.clear();
			}
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					// Each element gets a fresh instance. fromJson must return an object of clazz,
					// or the cast throws and the loop stops at that element.
					Object requestClass = clazz.newInstance();
					items.add(clazz.cast(((JsonParser) requestClass)
							.fromJson((array.getJSONObject(i)).toString())));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return items;
	}

	public ArrayList<String> parseJSONStringArray(JSONArray array,
			ArrayList<String> items) {
		try {
			if (items == null) {
				items = new ArrayList<String>();
			} else {
				items.clear();
			}
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					String value = array.optString(i);
					// Values StringHelper counts as empty are skipped, so the list can be shorter
					// than the array.
					if (!StringHelper.isEmpty(value)) {
						items.add(array.optString(i));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return items;
	}
}
