package o;

/** The listener the root layout's binding takes as its variable (id 24); the binding calls none of its members. */
public interface RootListener {
}
