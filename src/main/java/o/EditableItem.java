package o;

/** An entry o.DataRepository inserts or updates; its users call no members. */
public interface EditableItem {
}
