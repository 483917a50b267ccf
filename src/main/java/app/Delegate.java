package app;

/** The delegate a DelegateHolder keeps. */
public interface Delegate {
}
