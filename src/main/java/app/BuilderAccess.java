package app;

/** The argument type of a generated builder's package constructor; no instance is made (callers pass null). */
final class BuilderAccess {
    private BuilderAccess() {
    }
}
