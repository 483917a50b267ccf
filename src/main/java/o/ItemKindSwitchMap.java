/*
 * Static table from an enum's ordinals 0 to 6 to switch case numbers 1 to 7; for example ordinal 3
 * maps to case 1 and ordinal 0 to case 6.
 */
package o;

final class ItemKindSwitchMap {
    // Switch case number for each ItemKind ordinal.
    static final int[] caseByOrdinal;

    static {
        // Calling values() makes the enum class initialize before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        caseByOrdinal = new int[7];
        try {
            caseByOrdinal[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
