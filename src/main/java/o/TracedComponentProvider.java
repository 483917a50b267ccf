/*
 * Returns a registrar's components in their original order, replacing each named component with a
 * copy whose factory runs inside an `android.os.Trace` section named after it. Components without
 * a name are passed through unchanged.
 */
package o;

import android.os.Trace;

import java.util.ArrayList;
import java.util.List;

public final class TracedComponentProvider implements getClassDescription {
    @Override
    public final List<findClassAnnotations<?>> RemoteActionCompatParcelizer(com.google.firebase.components.ComponentRegistrar registrar) {
        final List arrayList = new ArrayList();
        for (findClassAnnotations component : registrar.getComponents()) {
            // The name is captured as final so the anonymous factory below can use it.
            final String name = component.write;
            if (name != null) {
                // wraps the factory so that each creation is traced under the component's name
                final findClassAnnotations original = component;
                // The copy keeps every other field of the component and replaces only the factory.
                component = new findClassAnnotations<>(component.write, component.RemoteActionCompatParcelizer, component.read, component.MediaBrowserCompatCustomActionResultReceiver, component.MediaBrowserCompatSearchResultReceiver, new getClassMethods() {
                    @Override
                    public final Object create(classes container) {
                        try {
                            // The `finally` block ends the section even when the original factory
                            // throws, keeping trace begin and end calls balanced on the creating
                            // thread.
                            Trace.beginSection(name);
                            return original.IconCompatParcelizer.create(container);
                        } finally {
                            Trace.endSection();
                        }
                    }
                }, component.MediaBrowserCompatItemReceiver);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
