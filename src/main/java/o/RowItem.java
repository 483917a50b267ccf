package o;

/** The item variable (id 24) of a row layout's binding. */
public interface RowItem {
}
