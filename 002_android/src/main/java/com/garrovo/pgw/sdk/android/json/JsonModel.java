package com.garrovo.pgw.sdk.android.json;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON object that converts a model implementing {@link JsonParser} to a {@link JSONObject}
 * and prints itself as indented JSON.
 */
public final class JsonModel extends JSONObject {
  /**
   * Passed to JSONObject.toString(int), so each nesting level is indented by four spaces.
   */
  private final int indentSpaces = 4;
  private final String EMPTY_JSON = "{}";
  private Object model;

  public JsonModel() {
  }

  public JsonModel(Object model) {
    // The model is only stored for build(). This object's own entries stay empty, so toString()
    // does not print the model.
    this.model = model;
  }

  public JsonModel(String s) throws JSONException {
    super(s);
  }
  /**
   * Builds a JSON object from the model, or an empty JSON object if there is no model.
   *
   * @return the JSON object. Never returns null.
   * @throws JSONException     if the model's JSON string cannot be parsed.
   * @throws ClassCastException the model is not implement with JSONParser interface.
   */
  public JSONObject build() throws JSONException, ClassCastException {
    // A null model gives a new empty object rather than null.
    if(model != null) {
      try {
        return new JSONObject((((JsonParser) model).toJson()));
      } catch (ClassCastException e) {
        // A model that does not implement JsonParser surfaces here as a RuntimeException carrying
        // this message, not as a ClassCastException.
        throw new RuntimeException("Please make sure your request or response model are implement with JSONParser interface!");
      }
    }
    return new JSONObject(EMPTY_JSON);
  }

  @Override
  public String toString() {
    try {
      return super.toString(indentSpaces);
    } catch (JSONException e) {
      // Falls back to "{}" so that printing never throws.
      return EMPTY_JSON;
    }
  }
}
