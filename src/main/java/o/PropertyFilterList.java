package o;

import java.util.List;

/** What o.PropertyFilterCreator builds: the list read from field 1 (null when that field is absent). */
public final class PropertyFilterList {
    public final List<ArraySerializer> fields;

    public PropertyFilterList(List<ArraySerializer> fields) {
        this.fields = fields;
    }
}
