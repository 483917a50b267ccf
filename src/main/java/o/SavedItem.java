package o;

/** A stored entry o.DataSource loads, saves and deletes (also o.DataRepository.getAll); its users call no members. */
public interface SavedItem {
}
