/*
 * An IntentRequest that also records an integer request code alongside its name and intent.
 */
package o;

import android.content.Intent;

public final class LaunchRequest extends IntentRequest {
  private final int requestCode;

  public LaunchRequest(int requestCode, String name, Intent intent) {
    super(name, intent);
    this.requestCode = requestCode;
  }
}
