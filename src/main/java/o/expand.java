/*
 * Built from a list of hasAnyGetterAnnotation entries over ThreadLocalBufferManager; read() maps
 * them to Path by returning a new InternCache around the superclass read field on every call.
 */
package o;

import android.graphics.Path;

import java.util.List;

public final class expand extends contentsAsDouble<ThreadLocalBufferManager, Path> {
    public expand(List<hasAnyGetterAnnotation<ThreadLocalBufferManager>> list) {
        super(list);
    }

    @Override
    public final getCurrentSegmentLength<ThreadLocalBufferManager, Path> read() {
        return new InternCache(super.read);
    }
}
