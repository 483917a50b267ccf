package o;

/** The listener variable (id 24) of the single-line layout's binding. */
public interface SingleLineListener {
}
