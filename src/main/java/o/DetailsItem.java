package o;

/** The item that o.SessionFiles1 binds; it uses nothing of it. */
public class DetailsItem {
}
