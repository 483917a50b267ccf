/*
 * Persists an IdStorage's ids to its SharedPreferences under its key, joining them with the
 * separator. For ids a and b with separator ";", the stored string is "a;b;". It runs as a
 * Runnable.
 */
package o;

import android.content.SharedPreferences;

public final class TokenBufferReadContext implements Runnable {
    private IdStorage idStorage;

    public TokenBufferReadContext(IdStorage idStorage) {
        this.idStorage = idStorage;
    }

    // Stores all ids as one string, each followed by the separator.
    @Override
    public final void run() {
        IdStorage idStorage = this.idStorage;
        // Locks the ids collection so it cannot change while it is being iterated and written.
        synchronized (idStorage.ids) {
            SharedPreferences.Editor editor = idStorage.preferences.edit();
            String key = idStorage.key;
            StringBuilder builder = new StringBuilder();
            for (String id : idStorage.ids) {
                builder.append(id);
                builder.append(idStorage.separator);
            }
            // commit writes synchronously, so the ids are stored before run returns.
            editor.putString(key, builder.toString()).commit();
        }
    }
}
