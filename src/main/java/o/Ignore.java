package o;

/** A value that o.TypeTags writes under its own tag. */
public interface Ignore {
}
