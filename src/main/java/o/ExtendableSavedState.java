/*
 * Parcelable saved state that carries a map of string keys to Bundles on top of the parent state.
 * writeToParcel writes the parent state, then the count, then a key array, then a Bundle array.
 * The private parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends SavedStateBase {
   /**
    * The creator that takes a class loader passes it to the parent state. The one-argument form
    * passes null.
    */
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         return new ExtendableSavedState(parcel, (ClassLoader)null, (byte)0);
      }

      @Override
      public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
         return new ExtendableSavedState(parcel, loader, (byte)0);
      }

      @Override
      public final Object[] newArray(int size) {
         return new ExtendableSavedState[size];
      }
   };
   public final IndexedArrayMap<String, Bundle> states;

   private ExtendableSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      // The count is read before the arrays because readStringArray and readTypedArray fill arrays
      // that must already have the written length.
      int count = parcel.readInt();
      String[] keys = new String[count];
      parcel.readStringArray(keys);
      Bundle[] bundles = new Bundle[count];
      parcel.readTypedArray(bundles, Bundle.CREATOR);
      this.states = new IndexedArrayMap(count);

      // Pairs are rebuilt by position, so keys[i] belongs to bundles[i].
      for(int i = 0; i < count; ++i) {
         this.states.put(keys[i], bundles[i]);
      }

   }

   ExtendableSavedState(Parcel parcel, ClassLoader loader, byte unused) {
      this(parcel, loader);
   }

   /**
    * Starts with an empty map, ready to be filled before the state is written.
    */
   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      this.states = new IndexedArrayMap();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      int size = this.states.size();
      parcel.writeInt(size);
      String[] keys = new String[size];
      Bundle[] bundles = new Bundle[size];

      // keys and values are stored interleaved
      for(int i = 0; i < size; ++i) {
         // Entry i is at slot 2i for its key and 2i+1 for its value, so entry 1 is at slots 2 and
         // 3.
         keys[i] = (String)((Object[])this.states.keysAndValues)[i << 1];
         bundles[i] = (Bundle)this.states.keysAndValues[(i << 1) + 1];
      }

      parcel.writeStringArray(keys);
      parcel.writeTypedArray(bundles, 0);
   }

   @Override
   public final String toString() {
      return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
   }
}
