/*
 * Deprecated container whose nested Reader and Writer interfaces add no members to BaseReader and
 * BaseWriter, alongside a private static set shared by the whole class.
 */
package common;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class LegacyRegistry
{
    // Entries are held weakly
    private static final Set<Object> weakSet = Collections.newSetFromMap(new WeakHashMap<>());

    @Deprecated
    public interface Reader extends BaseReader { }

    @Deprecated
    public interface Writer extends BaseWriter { }
}
