package o;

/** One of the collaborators an o.MonthResources supplies; its callers use none of its members. */
public interface MinLines {
}
