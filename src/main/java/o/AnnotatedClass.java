package o;

public final class AnnotatedClass {
}
