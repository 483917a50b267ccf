/*
 * Builds a text signature from a set of types, written as "a/b" pairs separated by spaces. Types
 * from a supertype source are appended when that source is non-empty. The own-type string is built
 * once in the constructor, while the supertype set is read again on every call. factory()
 * registers a component whose creator reads the type set from a container.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public final class TypeSignature implements setDrawBorders {
    private final String ownSignature;
    private final setDragOffsetX superTypes;

    private TypeSignature(Set<setClipValuesToContent> ownTypes, setDragOffsetX superTypes) {
        ownSignature = joinTypes(ownTypes);
        this.superTypes = superTypes;
    }

    @Override
    public final String RemoteActionCompatParcelizer() {
        // With no supertypes, only the own signature is returned, so no trailing space is added.
        if (superTypes.IconCompatParcelizer().isEmpty()) {
            return ownSignature;
        }
        // For example, own {x/1} and supertypes {y/2} give "x/1 y/2".
        return ownSignature + ' ' + joinTypes(superTypes.IconCompatParcelizer());
    }

    /**
     * An empty set yields "". Entry order follows the set's iteration order.
     */
    private static String joinTypes(Set<setClipValuesToContent> types) {
        StringBuilder builder = new StringBuilder();
        Iterator<setClipValuesToContent> iterator = types.iterator();
        while (iterator.hasNext()) {
            setClipValuesToContent type = iterator.next();
            builder.append(type.MediaBrowserCompatCustomActionResultReceiver());
            builder.append('/');
            builder.append(type.write());
            // The space goes only between entries, never after the last one.
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    /** Builds the component definition that creates instances of this class. */
    public static findClassAnnotations<setDrawBorders> factory() {
        findClassAnnotations.IconCompatParcelizer builder = new findClassAnnotations.IconCompatParcelizer<>(setDrawBorders.class,
                new Class[0], (byte) 0)
                .MediaBrowserCompatCustomActionResultReceiver(new getTypeDescription(setClipValuesToContent.class, 2, 0));
        // The creator takes the type set from the container and the supertype source from
        // setDragOffsetX.
        builder.RemoteActionCompatParcelizer = (getClassMethods<setDrawBorders>) container -> new TypeSignature(
                container.read(setClipValuesToContent.class),
                setDragOffsetX.RemoteActionCompatParcelizer());
        return builder.read();
    }
}
