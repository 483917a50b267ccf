/*
 * Wraps the application context and carries the deserialization, introspection, serializer,
 * resolver and listener objects given to its constructor, plus a Settings value built lazily on
 * first request. Every field except the cached Settings is fixed at construction, and that one is
 * set at most once.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public final class RefinedContext extends ContextWrapper {
    static final Serializer<?, ?> defaultSerializer = new DefaultSerializer<>();
    private Settings cachedTextValue;
    public final DeserializationContext deserializationContext;
    public final AnnotationIntrospectorReferenceProperty introspector;
    public final EmptyChecker emptyChecker;
    private final com.bumptech.glide.Glide.MediaBrowserCompatCustomActionResultReceiver glide;
    final List<Listener<Object>> pojoList;
    final Map<Class<?>, Serializer<?, ?>> serializers;
    final ObjectResolver resolver;
    public final boolean flag;
    public final int count;

    public RefinedContext(Context context, DeserializationContext deserializationContext, AnnotationIntrospectorReferenceProperty introspector, EmptyChecker emptyChecker, com.bumptech.glide.Glide.MediaBrowserCompatCustomActionResultReceiver optionsFactory, Map<Class<?>, Serializer<?, ?>> map, List<Listener<Object>> list, ObjectResolver resolver, boolean z, int i) {
        // Keeping the application context rather than the one passed in stops this object from
        // holding on to an activity or service context.
        super(context.getApplicationContext());
        this.deserializationContext = deserializationContext;
        this.introspector = introspector;
        this.emptyChecker = emptyChecker;
        this.glide = optionsFactory;
        this.pojoList = list;
        this.serializers = map;
        this.resolver = resolver;
        this.flag = z;
        this.count = i;
    }

    public final Settings getTextValue() {
        Settings value;
        // Locking on this makes concurrent first calls build the Settings only once; later calls
        // return the cached object.
        synchronized (this) {
            if (this.cachedTextValue == null) {
                this.cachedTextValue = this.glide.write().MediaBrowserCompatMediaItem();
            }
            value = this.cachedTextValue;
        }
        return value;
    }
}
