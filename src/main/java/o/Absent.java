/*
 * The one empty Maybe, shared through INSTANCE: isPresent is false and get throws
 * IllegalStateException, so callers must check isPresent first.
 */
package o;

/**
 * The Maybe that holds no value.
 */
final class Absent extends Maybe {
    static final Absent INSTANCE = new Absent();

    private Absent() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
