package app;

/** A layout that reports its own changes to an InputLayoutListener. */
public interface InputLayout {
}
