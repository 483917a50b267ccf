/*
 * Builder that changes a NumberDeserializers message, starting from the shared
 * NumberDeserializers.SHARED instance. Each write method calls copyOnWrite() before changing the
 * message and returns this, so calls can be chained.
 */
package o;

public final class NullifyingDeserializer extends MessageBuilder {
   private NullifyingDeserializer() {
      super(NumberDeserializers.SHARED);
   }

   NullifyingDeserializer(BuilderMarker marker) {
      super(NumberDeserializers.SHARED);
   }

   public final NullifyingDeserializer write(int value) {
      // Must run before the change so that the message being built is the one that is modified.
      copyOnWrite();
      NumberDeserializers.access$2000((NumberDeserializers)this.instance, value);
      return this;
   }

   public final NullifyingDeserializer write(Iterable values) {
      copyOnWrite();
      NumberDeserializers.access$1900((NumberDeserializers)this.instance, values);
      return this;
   }
}
