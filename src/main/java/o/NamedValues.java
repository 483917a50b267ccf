/*
 * Abstract pairing of a name with a list of string values.
 */
package o;

import java.util.List;

abstract public class NamedValues {
    public abstract String getName();

    public abstract List<String> getValues();

}
