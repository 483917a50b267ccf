/*
 * Holds one token string and moves it through a Parcel. The Parcel constructor reads it with
 * BaseTransientBottomBarBehavior.readTypedValue and writeToParcel writes it with writeTypedValue,
 * so both sides must keep the same format.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ParcelableRequest;

public final class AccessTokenResponse implements ParcelableRequest {
  public String token;

  public static final AccessTokenResponseCreator CREATOR;

  static {
    // The creator instance is kept for the framework.
    CREATOR = new AccessTokenResponseCreator();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    BaseTransientBottomBarBehavior.writeTypedValue(out, token);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    return "AccessTokenResponse";
  }

  @Override
  public final Object clone() {
    // Sharing the token reference is enough for a copy because Java strings are immutable.
    AccessTokenResponse result = new AccessTokenResponse();
    result.token = token;
    return result;
  }

  public AccessTokenResponse(Parcel in) {
    token = (String) BaseTransientBottomBarBehavior.readTypedValue(in);
  }

  public AccessTokenResponse() {
  }
}
