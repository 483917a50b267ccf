package o;

/** An entry with an id, observed and updated by o.DataRepository / o.DeviceStore; its users call no members. */
public interface KeyedItem {
}
