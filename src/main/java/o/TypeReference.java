/*
 * Holds an attribute table. ATTR_IDS lists 17 resource ids, and each ATTR_n constant is a position
 * in that array.
 */
package o;

public final class TypeReference {
   public static final class Attrs {
      public static final int ATTR_0;
      public static final int ATTR_1;
      public static final int ATTR_2;
      public static final int ATTR_3;
      public static final int ATTR_4;
      public static final int ATTR_5;
      public static final int ATTR_6;
      public static final int ATTR_7;
      public static final int ATTR_8;
      public static final int ATTR_9;
      public static final int ATTR_10;
      public static final int ATTR_11;
      public static final int ATTR_12;
      public static final int ATTR_13;
      public static final int ATTR_14;
      public static final int ATTR_15;
      public static final int ATTR_16;
      public static final int[] ATTR_IDS;

      static {
         ATTR_1 = 1;
         ATTR_7 = 7;
         ATTR_5 = 5;
         ATTR_8 = 8;
         ATTR_12 = 12;
         ATTR_4 = 4;
         ATTR_6 = 6;
         ATTR_11 = 11;
         ATTR_9 = 9;
         ATTR_10 = 10;
         ATTR_15 = 15;
         ATTR_16 = 16;
         ATTR_13 = 13;
         ATTR_2 = 2;
         ATTR_14 = 14;
         ATTR_0 = 0;
         ATTR_3 = 3;
         // There are 17 entries, one for each index from 0 through 16. Reordering or removing
         // entries would change which id each ATTR_n selects, so the array and the constants must
         // be changed together.
         ATTR_IDS = new int[]{2130969293, 2130969294, 2130969295, 2130969296,
                 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
                 2130969305, 2130969306, 2130969307, 2130969308, 2130969309};
      }
   }
}
