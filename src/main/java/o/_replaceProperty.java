/*
 * Call wrapper that runs an operation through findOptionalStdDeserializer and settles a
 * TaskCompletionSource with the outcome. read passes the operation a value from the
 * BeanDeserializer together with the completion source. DeadObjectException is rethrown to the
 * caller; other remote and runtime failures fail the task instead of propagating. A failing Status
 * is turned into an exception by resultConverter before it fails the task.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class _replaceProperty extends deserializeFromNull {
    private final TaskCompletionSource field;
    private final findOptionalStdDeserializer deserializer;
    private final createTreeDeserializer resultConverter;

    public _replaceProperty(int i, findOptionalStdDeserializer deserializer, TaskCompletionSource field, createTreeDeserializer converter) {
        super(i);
        this.field = field;
        this.deserializer = deserializer;
        this.resultConverter = converter;
        // Mode 2 combined with a true read() is refused at construction, so no such instance can
        // exist.
        if (i == 2 && deserializer.read()) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void IconCompatParcelizer(findKeyDeserializerFromAnnotation annotation, boolean z) {
        annotation.MediaBrowserCompatCustomActionResultReceiver(this.field, z);
    }

    @Override
    public final _deserializeFromObjectId[] IconCompatParcelizer(BeanDeserializer beanDeserializer) {
        return this.deserializer.write();
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(Status status) {
        // trySetException leaves an already completed task unchanged, so a late failure cannot
        // overwrite an earlier result.
        this.field.trySetException(this.resultConverter.MediaBrowserCompatCustomActionResultReceiver(status));
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(Exception exception) {
        this.field.trySetException(exception);
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(BeanDeserializer beanDeserializer) {
        return this.deserializer.read();
    }

    @Override
    public final void read(BeanDeserializer beanDeserializer) throws DeadObjectException {
        try {
            this.deserializer.MediaBrowserCompatCustomActionResultReceiver(beanDeserializer.MediaMetadataCompat(), this.field);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            // Other remote errors are wrapped by access$1900 and passed to the matching overload,
            // which fails the task.
            MediaBrowserCompatCustomActionResultReceiver(_resolveManagedReferenceProperty.access$1900(e));
        } catch (RuntimeException e) {
            this.field.trySetException(e);
        }
    }
}
