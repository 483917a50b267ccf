/*
 * Reads key/value rows from a content provider URI into a map, with one shared loader per URI.
 * getInstance creates and caches loaders under the class lock, and resetAll unregisters their
 * observers and empties that cache. The map loads lazily on the first getValues and is kept in a
 * volatile field. invalidate clears it, runs the onChange callback and notifies listeners, so the
 * next read queries the provider again.
 */
package app;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContentProviderConfigLoader implements ConfigSource {
   /**
    * Keyed by Uri. It is read and written only while holding the class monitor.
    */
   private static final Map instances = new CompactMap<>();
   public static final String[] PROJECTION = {"key", "value"};
   private final List listeners;
   private final Object lock;
   private final Runnable onChange;
   private final ContentObserver observer;
   private final ContentResolver resolver;
   /**
    * Null until loaded, after invalidate, or after a failed load. It is read without the lock on
    * the fast path.
    */
   private volatile Map values;
   private final Uri uri;

   private ContentProviderConfigLoader(ContentResolver resolver, Uri uri, Runnable onChange) {
      super();
      this.observer = new ConfigObserver(this, null);
      this.lock = new Object();
      this.listeners = new ArrayList<>();
      // getClass() throws NullPointerException for a null resolver or uri before any observer is
      // registered.
      resolver.getClass();
      uri.getClass();
      this.resolver = resolver;
      this.uri = uri;
      this.onChange = onChange;
      // Registration runs inside the constructor, so a SecurityException here aborts creation.
      resolver.registerContentObserver(uri, false, this.observer);
   }

   static void resetAll() {
      synchronized (ContentProviderConfigLoader.class) {
         for (ContentProviderConfigLoader loader : (Collection<ContentProviderConfigLoader>) instances.values()) {
            loader.resolver.unregisterContentObserver(loader.observer);
         }
         instances.clear();
      }
   }

   public static ContentProviderConfigLoader getInstance(ContentResolver resolver, Uri uri, Runnable onChange) {
      synchronized (ContentProviderConfigLoader.class) {
         Map instances = ContentProviderConfigLoader.instances;
         ContentProviderConfigLoader loader = (ContentProviderConfigLoader) instances.get(uri);
         if (loader == null) {
            try {
               loader = new ContentProviderConfigLoader(resolver, uri, onChange);
            } catch (SecurityException e) {
               // loader is still null here, so a refused registration makes getInstance return
               // null and caches nothing.
               return loader;
            }
            try {
               instances.put(uri, loader);
            } catch (SecurityException e) {
               // the loader is returned without being cached
            }
         }
         return loader;
      }
   }

   public final Map getValues() {
      // Double-checked locking: one volatile read, then a recheck under lock, so only one thread
      // runs the query while the others wait.
      Map map = this.values;
      if (map == null) {
         synchronized (this.lock) {
            map = this.values;
            if (map == null) {
               // Disk reads are permitted for the query's duration, and the previous policy is
               // restored in finally even when the load fails.
               StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
               try {
                  map = (Map) ThreadUtils.call(() -> {
                     Cursor cursor = this.resolver.query(this.uri, PROJECTION, null, null, null);
                     if (cursor == null) {
                        // An empty map is stored in values, so a missing provider is not queried
                        // again until invalidate.
                        return Collections.emptyMap();
                     }
                     Map result;
                     try {
                        int count = cursor.getCount();
                        if (count == 0) {
                           return Collections.emptyMap();
                        }
                        // Up to 256 rows go into a CompactMap sized to the count. Larger results
                        // use a HashMap with load factor 1.0, so for 300 rows the capacity rounds
                        // to 512 and never rehashes.
                        if (count <= 256) {
                           result = new CompactMap<>(count);
                        } else {
                           result = new HashMap<>(count, 1.0F);
                        }
                        while (cursor.moveToNext()) {
                           // When a key appears in more than one row, the later row overwrites the
                           // earlier one.
                           result.put(cursor.getString(0), cursor.getString(1));
                        }
                     } finally {
                        cursor.close();
                     }
                     return result;
                  });
               } catch (SecurityException | SQLiteException | IllegalStateException e) {
                  Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
                  // values stays null, so the next getValues retries the query.
                  map = null;
               } finally {
                  StrictMode.setThreadPolicy(policy);
               }
               this.values = map;
            }
         }
      }
      if (map != null) {
         return map;
      }
      // Only reached after a failed load. The empty map is returned without being cached.
      return Collections.emptyMap();
   }

   @Override
   public final Object get(String key) {
      // A key with no row yields null.
      return (String) this.getValues().get(key);
   }

   public final void invalidate() {
      synchronized (this.lock) {
         this.values = null;
         // onChange runs while the lock is held, so a getValues waiting on it reloads only after
         // the callback returns.
         this.onChange.run();
      }
      // Listeners are iterated under the instance monitor, which is separate from lock.
      synchronized (this) {
         for (ConfigListener listener : (List<ConfigListener>) this.listeners) {
            listener.onConfigChanged();
         }
      }
   }
}
