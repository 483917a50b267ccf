/*
 * Accepts any File and wraps it in withHandlersFrom; the two int arguments are not used.
 */
package o;

import java.io.File;

public final class withStaticTyping implements getConstructors {
    @Override
    public final boolean read(Object obj, findMethod method) {
        File file = (File) obj;
        return true;
    }

    @Override
    public final getProblemHandlers write(Object obj, int i, int i2, findMethod method) {
        return new withHandlersFrom((File) obj);
    }
}
