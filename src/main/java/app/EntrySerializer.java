package app;

/** A TimedWriter's serializer. */
public interface EntrySerializer {
}
