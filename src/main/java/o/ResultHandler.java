package o;

import okhttp3.Response;

/**
 * Receives either a response or an exception.
 */
public interface ResultHandler {

  /**
   * Overloaded by argument type, so a bare null argument needs a cast.
   */
  boolean handle(Response response);

  boolean handle(Exception error);
}
