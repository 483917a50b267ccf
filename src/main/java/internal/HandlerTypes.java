/*
 * Groups the empty generic Handler interface as a nested type.
 */
package internal;

public final class HandlerTypes {

    public interface Handler<T> {
    }
}
