/*
 * Server-side base for the advertising-id interface, plus the factory that turns a raw IBinder
 * into an AdvertisingIdService.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends BinderBase implements AdvertisingIdService {
   protected AdvertisingIdServiceStub() {
      super("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
   }

   public static AdvertisingIdService asInterface(IBinder binder) {
      // A null binder gives null rather than a proxy.
      if (binder == null) {
         return null;
      } else {
         // A binder in this process returns its own implementation, so calls skip parceling; any
         // other binder is wrapped in a proxy that marshals each call.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
         if (local instanceof AdvertisingIdService) {
            return (AdvertisingIdService)local;
         } else {
            return new AdvertisingIdServiceProxy(binder);
         }
      }
   }
}
