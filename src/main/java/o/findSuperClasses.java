package o;

/**
 * The source an ObjectFactory creates from; its users call no members.
 */
public final class findSuperClasses {
}
