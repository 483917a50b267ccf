package o;

/** A stored account (o.AccountSource, the saved PIN list of o.RequestFactory); its users call no members. */
public interface AccountEntry {
}
