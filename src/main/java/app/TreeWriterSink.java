/*
 * Sink that unwraps each Envelope and hands its payload to the TreeWriter, with false as the
 * second argument, but only while canWrite is true. Otherwise the value is dropped.
 */
package app;

public final class TreeWriterSink implements Sink {
   public final TreeWriter tree;

   @Override
   public final void accept(Object value) {
      TreeWriter tree = this.tree;
      // The cast runs before the canWrite check, so a non-Envelope value throws ClassCastException
      // even when writing is off.
      Envelope envelope = (Envelope) value;
      if (tree.canWrite()) {
         tree.process(envelope.payload, false);
      }
   }

   public TreeWriterSink(TreeWriter tree) {
      this.tree = tree;
   }
}
