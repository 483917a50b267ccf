/*
 * Holds constant attribute indices and attribute id arrays for styled-attribute lookups; nothing
 * is computed at runtime. Each index constant is a position inside one of the id arrays, and many
 * constants share a value, for example several names equal 0. Each array is named after its first
 * id. An index is only meaningful against an array long enough to contain it.
 */
package o;

public final class ComponentActivityAttrs {

    // Attribute indices and attribute id sets for styled attributes.
    public static final class Styleable {
        /**
         * An index must stay below the length of the array it is used with. The largest index, 8,
         * fits only the two nine-element arrays.
         */
        public static final int ATTR_INDEX_2_1 = 2;
        public static final int ATTR_INDEX_4_1 = 4;
        public static final int ATTR_INDEX_8_1 = 8;
        public static final int ATTR_INDEX_7_1 = 7;
        public static final int ATTR_INDEX_0_1 = 0;
        public static final int ATTR_INDEX_5_1 = 5;
        public static final int ATTR_INDEX_6_1 = 6;
        public static final int ATTR_INDEX_2_2 = 2;
        public static final int ATTR_INDEX_1_1 = 1;
        public static final int ATTR_INDEX_7_2 = 7;
        public static final int ATTR_INDEX_6_2 = 6;
        public static final int ATTR_INDEX_3_1 = 3;
        public static final int ATTR_INDEX_1_2 = 1;
        public static final int ATTR_INDEX_5_2 = 5;
        public static final int ATTR_INDEX_0_2 = 0;
        public static final int ATTR_INDEX_4_2 = 4;
        public static final int ATTR_INDEX_2_3 = 2;
        public static final int ATTR_INDEX_1_3 = 1;
        public static final int ATTR_INDEX_3_2 = 3;
        public static final int ATTR_INDEX_5_3 = 5;
        public static final int ATTR_INDEX_6_3 = 6;
        public static final int ATTR_INDEX_0_3 = 0;
        public static final int ATTR_INDEX_7_3 = 7;
        public static final int ATTR_INDEX_0_4 = 0;
        public static final int ATTR_INDEX_0_5 = 0;
        public static final int ATTR_INDEX_1_4 = 1;
        public static final int ATTR_INDEX_4_3 = 4;
        public static final int ATTR_INDEX_3_3 = 3;
        public static final int ATTR_INDEX_0_6 = 0;
        public static final int ATTR_INDEX_2_4 = 2;
        public static final int ATTR_INDEX_4_4 = 4;
        public static final int ATTR_INDEX_0_7 = 0;
        public static final int ATTR_INDEX_6_4 = 6;
        public static final int ATTR_INDEX_3_4 = 3;
        public static final int ATTR_INDEX_5_4 = 5;
        public static final int ATTR_INDEX_0_8 = 0;
        public static final int ATTR_INDEX_8_2 = 8;
        public static final int ATTR_INDEX_7_4 = 7;
        public static final int ATTR_INDEX_0_9 = 0;
        public static final int ATTR_INDEX_3_5 = 3;
        public static final int ATTR_INDEX_0_10 = 0;
        /**
         * Nine ids, so indices 0 to 8 are valid. A TypedArray obtained with this array is read
         * back at those same positions.
         */
        public static final int[] ATTRS_2130968672 = {2130968672, 2130968727, 2130968991, 2130969077, 2130969120, 2130969441, 2130969752, 2130969753, 2130969838};
        /**
         * Eight ids, so only indices 0 to 7 apply; an index of 8 would fall outside this array.
         */
        public static final int[] ATTRS_2130968912 = {2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919};
        /**
         * Also eight ids, so indices 0 to 7.
         */
        public static final int[] ATTRS_2130969137 = {2130969137, 2130969147, 2130969310, 2130969368, 2130969488, 2130969755, 2130969756, 2130969757};
        /**
         * A single-id array admits only index 0.
         */
        public static final int[] ATTRS_2130968949 = {2130968949};
        /**
         * This id also sits at position 3 of the first nine-id array.
         */
        public static final int[] ATTRS_2130969077 = {2130969077};
        /**
         * Four ids, so only indices 0 to 3 apply here.
         */
        public static final int[] ATTRS_2130968597 = {2130968597, 2130969149, 2130969318, 2130969491};
        public static final int[] ATTRS_2130968938 = {2130968938};
        /**
         * Nine ids, so indices 0 to 8, like the first array.
         */
        public static final int[] ATTRS_2130968656 = {2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968665};
        public static final int[] ATTRS_2130969568 = {2130969568};
        public static final int[] ATTRS_2130968664 = {2130968664};
    }
}
