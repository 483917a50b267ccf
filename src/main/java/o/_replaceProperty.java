package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class _replaceProperty extends deserializeFromNull {
    private final writeAsField field;
    private final findOptionalStdDeserializer deserializer;
    private final createTreeDeserializer resultConverter;

    public _replaceProperty(int i, findOptionalStdDeserializer deserializer, writeAsField field, createTreeDeserializer converter) {
        super(i);
        this.field = field;
        this.deserializer = deserializer;
        this.resultConverter = converter;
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
        this.field.RemoteActionCompatParcelizer(this.resultConverter.MediaBrowserCompatCustomActionResultReceiver(status));
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(Exception exception) {
        this.field.RemoteActionCompatParcelizer(exception);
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
            MediaBrowserCompatCustomActionResultReceiver(_resolveManagedReferenceProperty.access$1900(e));
        } catch (RuntimeException e) {
            this.field.RemoteActionCompatParcelizer(e);
        }
    }
}
