/*
 * Starts and stops work on the target of a required delegate. The constructor rejects a null
 * delegate, and start() and stop() call begin() and end() on whatever getTarget() returns.
 */
package o;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import org.checkerframework.dataflow.qual.Pure;

class NodeSerialization implements writeExternal {
   protected final bytesToNode delegate;

    NodeSerialization(final bytesToNode delegate) {
      // Checked here so the later getTarget() calls cannot fail on a null delegate.
      Preconditions.checkNotNull(delegate);
      this.delegate = delegate;
   }

   public void start() {
      this.delegate.getTarget().begin();
   }

   public void stop() {
      this.delegate.getTarget().end();
   }

   @Override
   @Pure
   public final FloatNode getRoot() {
      throw null;
   }

   @Override
   @Pure
   public final defineDefaultImpl getDefaults() {
      throw null;
   }

   @Override
   @Pure
   public final isSetterVisible getVisibility() {
      throw null;
   }

   @Override
   @Pure
   public final withNullProvider getNullProvider() {
      throw null;
   }

   @Override
   @Pure
   public final Context getContext() {
      throw null;
   }
}
