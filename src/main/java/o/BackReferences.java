/*
 * Holds a single mutable set of references and has no behaviour of its own.
 */
package o;

import java.util.Set;

public final class BackReferences {
    public Set references;
}
