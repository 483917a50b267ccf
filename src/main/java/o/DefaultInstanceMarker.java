/*
 * Empty implementation of InstanceMarker with a public no-argument constructor.
 */
package o;

final class DefaultInstanceMarker implements InstanceMarker {
   public DefaultInstanceMarker() {
   }
}
