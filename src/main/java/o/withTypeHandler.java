/*
 * Writes the buffer held by a getProblemHandlers value to a file, reporting SOURCE as its encode
 * strategy.
 */
package o;

import java.io.File;
import java.io.IOException;

public final class withTypeHandler implements getFactoryMethods {
    @Override
    public final findDefaultViews RemoteActionCompatParcelizer(findMethod method) {
        return findDefaultViews.SOURCE;
    }

    @Override
    public final boolean IconCompatParcelizer(Object obj, File file, findMethod method) {
        return writeTo((getProblemHandlers) obj, file);
    }

    /**
     * Writes a read-only view of the buffer, so the source buffer's position is left untouched.
     */
    private static boolean writeTo(getProblemHandlers<deserializeWithType> handlers, File file) {
        boolean success = false;
        deserializeWithType value = handlers.IconCompatParcelizer();
        try {
            deserializeKey.RemoteActionCompatParcelizer(value.write.RemoteActionCompatParcelizer.MediaBrowserCompatItemReceiver.read().asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException unused) {
        }
        return success;
    }
}
