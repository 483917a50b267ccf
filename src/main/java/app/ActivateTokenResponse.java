/*
 * Carries four string fields of a token-activation result across a Parcel: tokenId, serialNumber,
 * activationCode and statusMessage. The Parcel constructor must read them in exactly the order
 * writeToParcel writes them, or values land in the wrong fields.
 */
package app;

import android.os.Parcel;

import hr.telleza.android.crypto.ParcelableRequest;

public final class ActivateTokenResponse implements ParcelableRequest {
   public static final ActivateTokenResponseCreator CREATOR;

   static {
      // Built once, when the class is first loaded.
      CREATOR = new ActivateTokenResponseCreator();
   }

   public ActivateTokenResponse() {
   }

   @Override
   public final int describeContents() {
      // Zero marks the contents as holding no file descriptors or other special objects.
      return 0;
   }

   @Override
   public final String toString() {
      // Returns a fixed label, never the field values.
      return "ActivateTokenOnExistingMobileAppResponse";
   }

   @Override
   public final Object clone() {
      // Copies the four references; String is immutable, so the copy and the original can share
      // them.
      ActivateTokenResponse copy = new ActivateTokenResponse();
      copy.tokenId = this.tokenId;
      copy.serialNumber = this.serialNumber;
      copy.activationCode = this.activationCode;
      copy.statusMessage = this.statusMessage;
      return copy;
   }

   public ActivateTokenResponse(Parcel parcel) {
      this.tokenId = (String)o.BaseTransientBottomBarBehavior.readTypedValue(parcel);
      this.serialNumber = (String)o.BaseTransientBottomBarBehavior.readTypedValue(parcel);
      this.activationCode = (String)o.BaseTransientBottomBarBehavior.readTypedValue(parcel);
      this.statusMessage = (String)o.BaseTransientBottomBarBehavior.readTypedValue(parcel);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      o.BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.tokenId);
      o.BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.serialNumber);
      o.BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.activationCode);
      o.BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.statusMessage);
   }

   public String tokenId;
   public String serialNumber;
   public String activationCode;
   public String statusMessage;
}
