/*
 * Parses a JSON response body into the delay to wait before the next request.
 */
package app;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class RetryDelay {
  public abstract long getWaitMillis();

  /**
   * Scans the top-level object for nextRequestWaitMillis, skipping other fields, and returns the
   * first match. For example, {"nextRequestWaitMillis":"3000"} gives 3000. The finally block
   * closes the JsonReader, and with it the Reader, on success or failure.
   */
  public static RetryDelay parse(Reader reader) throws IOException {
    JsonReader jsonReader = new JsonReader(reader);

    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
          // The wait time may be sent either as a JSON string or as a number.
          if (jsonReader.peek() == JsonToken.STRING) {
            return new RetryDelayValue(Long.parseLong(jsonReader.nextString()));
          }
          return new RetryDelayValue(jsonReader.nextLong());
        } else {
          jsonReader.skipValue();
        }
      }
      // Reached only when the object ends without the field.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      jsonReader.close();
    }
  }
}
