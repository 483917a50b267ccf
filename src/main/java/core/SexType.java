/*
 * Interface holding only an empty nested Value interface.
 */
package core;

public interface SexType {

    public interface Value {
    }
}
