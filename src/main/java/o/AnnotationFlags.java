/*
 * Five boolean switches that AnnotationFlagHolder reads or triggers by delegation.
 */
package o;

public interface AnnotationFlags {
    boolean enable();

    boolean isActive();

    boolean isOptional();

    boolean isReady();

    boolean isRequired();
}
