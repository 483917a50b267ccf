/*
 * Creates one SharedInstance at class load and returns that same object from every getInstance
 * call.
 */
package hr.telleza.android.crypto;

public final class SharedInstance {

    private static final SharedInstance INSTANCE = new SharedInstance();

    public static SharedInstance getInstance() {
        return INSTANCE;
    }
}
