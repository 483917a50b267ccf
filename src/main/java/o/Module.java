/*
 * Groups styleable attribute data: the ATTR_n constants are indices into the ATTRS array of
 * attribute resource ids.
 */
package o;

public final class Module {

    public static final class Attrs {
        /**
         * Each ATTR_n equals its position in ATTRS, so ATTRS[ATTR_5] is the sixth entry; a new
         * entry needs a matching index constant.
         */
        public static final int ATTR_0 = 0;
        public static final int ATTR_1 = 1;
        public static final int ATTR_2 = 2;
        public static final int ATTR_3 = 3;
        public static final int ATTR_4 = 4;
        public static final int ATTR_5 = 5;
        public static final int ATTR_6 = 6;
        public static final int ATTR_7 = 7;
        public static final int ATTR_8 = 8;
        public static final int ATTR_9 = 9;
        public static final int[] ATTRS = new int[] {
                2130968954,
                2130969098,
                2130969099,
                2130969100,
                2130969102,
                2130969451,
                2130969452,
                2130969453,
                2130969454,
                2130969455
        };
    }
}
