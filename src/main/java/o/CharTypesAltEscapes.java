/*
 * Nested holder of attribute id arrays and named positions within them. The index constants are
 * meant to be used with the arrays to read values from a styled attribute set.
 */
package o;

public final class CharTypesAltEscapes
{
    // Attribute id arrays and the indices of their entries.
    public static final class Styleable
    {
        public static final int MAIN_ATTRS_INDEX_2;
        public static final int MAIN_ATTRS_INDEX_0;
        public static final int SECOND_ATTRS_INDEX_0;
        public static final int MAIN_ATTRS_INDEX_4;
        public static final int MAIN_ATTRS_INDEX_1;
        public static final int THIRD_ATTRS_INDEX_0;
        public static final int MAIN_ATTRS_INDEX_3;
        public static final int[] MAIN_ATTRS;
        public static final int[] SECOND_ATTRS;
        public static final int[] THIRD_ATTRS;

        static {
            // Each index names a position in one array. For example, MAIN_ATTRS_INDEX_4 selects
            // the fifth id of MAIN_ATTRS. The indices must stay in step with the order of the ids
            // below.
            MAIN_ATTRS_INDEX_2 = 2;
            MAIN_ATTRS_INDEX_0 = 0;
            SECOND_ATTRS_INDEX_0 = 0;
            MAIN_ATTRS_INDEX_4 = 4;
            MAIN_ATTRS_INDEX_1 = 1;
            THIRD_ATTRS_INDEX_0 = 0;
            MAIN_ATTRS_INDEX_3 = 3;
            MAIN_ATTRS = new int[] { 16842755, 2130968598, 2130968935, 2130968936, 2130969698 };
            // The second and third arrays hold one id each, so each needs only index 0.
            SECOND_ATTRS = new int[] { 2130969478 };
            THIRD_ATTRS = new int[] { 2130969095 };
        }
    }
}
