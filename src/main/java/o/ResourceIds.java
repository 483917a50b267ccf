/*
 * Groups resource identifiers. Indexes holds constants 0 through 11 and a twelve-entry IDS array.
 * Styleable points at the app's generated R fields for RoundedCornerOverlayView rather than
 * holding its own values.
 */
package o;

public final class ResourceIds {
  
  public static final class Indexes {
    
    public final static int INDEX_1 = 1;
    
    public final static int INDEX_8 = 8;
    
    public final static int INDEX_7 = 7;
    
    public final static int INDEX_5 = 5;
    
    public final static int INDEX_9 = 9;
    
    public final static int INDEX_4 = 4;
    
    public final static int INDEX_6 = 6;
    
    public final static int INDEX_10 = 10;
    
    public final static int INDEX_11 = 11;
    
    public final static int INDEX_2 = 2;
    
    public final static int INDEX_3 = 3;
    
    public final static int INDEX_0 = 0;
    
    /**
     * The twelve entries are sorted in ascending order, and each INDEX value from 0 to 11 falls
     * inside this array's bounds.
     */
    public static final int IDS[] = {
        16842948
      , 16842987
      , 16842993
      , 2130969040
      , 2130969041
      , 2130969042
      , 2130969043
      , 2130969044
      , 2130969199
      , 2130969563
      , 2130969620
      , 2130969630};
  }


  /** The attribute sets the tree's views read (o.RoundedCornerOverlayView). */
  public static final class Styleable {

    /**
     * This refers to the generated R field rather than copying it, so it follows whatever ids the
     * app build produces.
     */
    public static final int[] RoundedCornerOverlayView = hr.telleza.android.jimba.mUCI.sme.sk.R.styleable.RoundedCornerOverlayView;

    /**
     * An index into the RoundedCornerOverlayView array, not an attribute id itself.
     */
    public static final int RoundedCornerOverlayView_cornerRadius = hr.telleza.android.jimba.mUCI.sme.sk.R.styleable.RoundedCornerOverlayView_cornerRadius;
  }
}
