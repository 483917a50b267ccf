/*
 * List that also offers raw element access, a view and raw entry appends.
 */
package o;

import java.util.List;

public interface RawElementList extends List {
    Object getRaw(int index);

    RawElementList getView();

    List getElements();

    void addEntry(RawValue value);
}
