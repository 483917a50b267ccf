package app;

/**
 * The constant's initializer builds an anonymous implementation and always yields true.
 */
public interface SelfInitializing {
    boolean initialized = initialize();

    static boolean initialize() {
        new SelfInitializing() {
        };
        return true;
    }
}
