/*
 * Declares a final, package-private subclass of AbstractBase that adds no members.
 */
package o;

final class ConcreteBase extends AbstractBase {}
