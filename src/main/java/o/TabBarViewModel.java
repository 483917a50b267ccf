package o;

/** The view-model variable of the tab bar layout (TabBarBinding). */
public interface TabBarViewModel {
}
