/*
 * Contract for building a value from a Context, listing the initializer classes it depends on.
 */
package app;

import android.content.Context;

import java.util.List;

public interface ComponentInitializer<T> {
   T create(Context context);

   List<Class<? extends ComponentInitializer<?>>> dependencies();
}
