/*
 * Closeable session whose close closes the Connection returned by the subclass's openConnection;
 * the package-private constructor limits subclasses to package o.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@SessionMarker
public abstract class ResourceSession implements Closeable {
    ResourceSession() {
    }

    interface Factory {
        ResourceSession open();

        Factory withContext(Context context);
    }

    public abstract SessionResult getResult();

    abstract Connection openConnection();

    @Override
    public void close() throws IOException {
        openConnection().close();
    }
}
