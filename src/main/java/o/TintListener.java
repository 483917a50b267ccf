package o;

public interface TintListener {
   /**
    * Receives a ElementValues each time a tint is delivered.
    */
   void onTint(ElementValues images);
}
