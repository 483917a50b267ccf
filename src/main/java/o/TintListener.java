package o;

public interface TintListener {
   /**
    * Receives a CloseIconTint each time a tint is delivered.
    */
   void onTint(CloseIconTint images);
}
