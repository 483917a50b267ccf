package o;

/** A screen host that shows a close icon; a web view element's parameters name the one it runs in (o.ListPairFactory). */
public interface CloseIconEnabled {
}
