package core;

/** The result of building a menu ({@link MenuTask}). */
public interface MenuResult {
}
