/*
 * Lookup table from indexes 0 to 6 to case numbers 1 to 7, filled once when the class loads. Each
 * store sits in its own NoSuchFieldError catch, so one failing entry leaves the others set.
 */
package app;

final class MessageSwitchMap {
    static final int[] mapping;

    static {
        // Forces the MethodToInvoke enum to initialise before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        mapping = new int[7];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
