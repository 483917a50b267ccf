/*
 * Interface giving a Class plus index, name-lookup and session queries.
 */
package o;

import java.util.List;

public interface TypeDescriptor {

    Class<?> type();

    List<Integer> indices(boolean ofInteget);

    NamedEntry lookup(String name);

    SessionInfo session();
}
