/*
 * Maps a JSON reply onto the status fields of an ApiResult, substituting fixed failure codes when
 * the reply cannot be read.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

import o.ApiConstants;

final class StatusParser {
  // Copies status, statusDescription and statusCode from the JSON response into the result
  static void applyStatus(ApiResult<?> result, String json) {
    if (json != null)
      try {
        JSONObject object = new JSONObject(json);
        // Parsed JSON without a "status" key ends as STATUS_NOT_AVAILABLE; when the key is
        // present, an absent statusDescription or statusCode keeps its previous value, so
        // {"status":true} changes only status.
        if (object.has("status")) {
          result.status = object.getBoolean("status");
          if (object.has("statusDescription"))
            result.statusDescription = object.getString("statusDescription"); 
          if (object.has("statusCode"))
            result.statusCode = object.getInt("statusCode"); 
          return;
        } 
        ApiConstants.StatusCode failure = ApiConstants.StatusCode.STATUS_NOT_AVAILABLE;
        result.status = false;
        result.statusCode = failure.code;
        result.statusDescription = failure.message;
        return;
      } catch (JSONException jsonException) {
        jsonException.printStackTrace();
      }  
    // Reached for a null reply or for any JSONException, including a status of the wrong type;
    // both end as INVALID_JSON.
    ApiConstants.StatusCode invalid = ApiConstants.StatusCode.INVALID_JSON;
    result.status = false;
    result.statusCode = invalid.code;
    result.statusDescription = invalid.message;
  }
}
