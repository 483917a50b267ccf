/*
 * Holds styleable attribute arrays and the position of each attribute within them, for reading
 * obtained attribute values by index.
 */
package o;

public final class StartLocation {

    // Styleable attribute arrays and the indices of their entries.
    public static final class Attrs {
        public static final int NAME_ID_TAG_NAME;
        public static final int NAME_ID_TAG_TAG;
        public static final int NAME_TAG_NAME;
        public static final int NAME_ID_TAG_ID;
        public static final int NAME_TAG_TAG;
        public static final int[] NAME_ID_TAG;
        public static final int[] NAME_TAG;

        static {
            NAME_ID_TAG_NAME = 0;
            NAME_ID_TAG_TAG = 2;
            NAME_TAG_NAME = 0;
            NAME_ID_TAG_ID = 1;
            NAME_TAG_TAG = 1;
            NAME_ID_TAG = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
            NAME_TAG = new int[]{android.R.attr.name, android.R.attr.tag};
        }
    }
}
