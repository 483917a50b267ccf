/*
 * Handles a dialog button click by passing the stored owner, payload and host, plus the dialog and
 * button index, to a static method named `arX_` found by reflection.
 */
package o;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ReflectiveClickListener implements DialogInterface.OnClickListener {
   private DialogOwner owner;
   private DialogHost host;
   private DialogPayload payload;

   public ReflectiveClickListener(DialogOwner owner, DialogPayload payload, DialogHost host) {
      this.owner = owner;
      this.payload = payload;
      this.host = host;
   }

   // delegates to a static method resolved by reflection and cached
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      try {
         DialogOwner owner = this.owner;
         DialogPayload payload = this.payload;
         DialogHost host = this.host;
         try {
            Object[] args = new Object[]{owner, payload, host, dialog, which};
            // The `Method` is cached in `ReflectionCache.methods` under a fixed key, so only the
            // first click pays for the lookup.
            Object method = ReflectionCache.methods.get(-1320756038);
            if (method == null) {
               long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
               // The declaring class comes from `ReflectionCache.loadClass` with computed
               // arguments; `getMethod` throws if the signature does not match exactly.
               method = ((Class) ReflectionCache.loadClass(7222 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), ExpandableListView.getPackedPositionChild(0L) + 15, (char) (MotionEvent.axisFromString("") + 1))).getMethod("arX_", DialogOwner.class, DialogPayload.class, DialogHost.class, DialogInterface.class, int.class);
               ReflectionCache.methods.put(-1320756038, method);
            }
            ((Method) method).invoke(null, args);
            return;
         } catch (Throwable e) {
            // Exceptions thrown by the target arrive wrapped by `invoke`, so the cause is
            // unwrapped and rethrown to surface the target's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
