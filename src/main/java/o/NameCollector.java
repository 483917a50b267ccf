package o;

/** Collects names and class names (NameRegistry). */
public interface NameCollector {
    void collectClass(String className);

    void collect(String name);
}
