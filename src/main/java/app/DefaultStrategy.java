/*
 * Stateless Strategy implementation, shared through the single INSTANCE field.
 */
package app;

final class DefaultStrategy implements Strategy {
   static final DefaultStrategy INSTANCE = new DefaultStrategy();
}
