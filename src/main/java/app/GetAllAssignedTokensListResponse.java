/*
 * Holds a name and a list of token entries that can be deep-copied or sent through a Parcel.
 * writeToParcel writes the name, then the item count, then each item through writeTypedValue. The
 * Parcel constructor reads them back in that exact order with readTypedValue, so the two must
 * always change together.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import hr.telleza.android.crypto.ParcelableRequest;
import o.BaseTransientBottomBarBehavior;
import o.TokenList;

import java.util.ArrayList;
import java.util.Iterator;

public class GetAllAssignedTokensListResponse implements ParcelableRequest {
   /**
    * Android's Parcelable contract rebuilds instances through this static creator when
    * unparceling.
    */
   public static final Parcelable.Creator<GetAllAssignedTokensListResponse> CREATOR = new AssignedTokensListResponseCreator();
   public String name;
   public ArrayList<TokenList> items;

   @Override
   public Object clone() {
      GetAllAssignedTokensListResponse copy = new GetAllAssignedTokensListResponse();
      copy.name = this.name;
      // A null list stays null in the copy; otherwise each entry is copied with copy(), and null
      // entries stay null in the same positions.
      if(this.items != null) {
         ArrayList<TokenList> list = new ArrayList<>(this.items.size());

         for (TokenList item : this.items) {
            TokenList itemCopy;
            if (item != null) {
               itemCopy = (TokenList) item.copy();
            } else {
               itemCopy = null;
            }

            list.add(itemCopy);
         }

         copy.items = list;
      }

      return copy;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.name);
      // A null list is written as a count of 0, so it comes back from the Parcel as an empty list,
      // not null.
      BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.items == null ? 0 : this.items.size());
      if(this.items != null) {
         Iterator<TokenList> iterator = this.items.iterator();

         while(iterator.hasNext()) {
            BaseTransientBottomBarBehavior.writeTypedValue(parcel, iterator.next());
         }
      }

   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String toString() {
      return "GetAllAssignedTokensListResponse";
   }

   public GetAllAssignedTokensListResponse(Parcel parcel) {
      this.name = ((String)BaseTransientBottomBarBehavior.readTypedValue(parcel));
      Integer count = (Integer)BaseTransientBottomBarBehavior.readTypedValue(parcel);
      // The count is unboxed directly, so the value at this position in the Parcel must be an
      // Integer.
      this.items = new ArrayList<>(count.intValue());

      for(int i = 0; i < count.intValue(); ++i) {
         this.items.add((TokenList)TokenList.class.cast(BaseTransientBottomBarBehavior.readTypedValue(parcel)));
      }

   }

   public GetAllAssignedTokensListResponse() {
   }
}
