/*
 * Generic interface over a Model type whose RemoteActionCompatParcelizer call returns a write
 * result; write bundles one getClassAnnotations, a list of them and a hasKnownClassAnnotations,
 * rejecting null for each.
 */
package o;

import java.util.Collections;
import java.util.List;

public interface parseDate<Model, Data> {
    write<Data> RemoteActionCompatParcelizer(Model model, int i, int j, findMethod method);

    boolean read(Model model);

    final class write<Data> {
        public final getClassAnnotations MediaBrowserCompatCustomActionResultReceiver;
        public final List<getClassAnnotations> write;
        public final hasKnownClassAnnotations<Data> read;

        public write(getClassAnnotations annotations, hasKnownClassAnnotations<Data> known) {
            // Uses the immutable empty list, so the write list of such instances cannot be added
            // to.
            this(annotations, Collections.emptyList(), known);
        }

        private write(getClassAnnotations annotations, List<getClassAnnotations> annotationsList, hasKnownClassAnnotations<Data> known) {
            // Each argument is checked in turn, and the first null throws NullPointerException
            // before the object is built.
            if (annotations == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.MediaBrowserCompatCustomActionResultReceiver = annotations;
            if (annotationsList == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.write = annotationsList;
            if (known == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.read = known;
        }
    }
}
