/*
 * Keeps string-keyed preference values in a map owned by one shared instance, loads them from the
 * private file mTokenPreferences when that instance is built, and writes the whole map back
 * through persist on each editor commit. Readers and commit lock the instance, so a commit's
 * changes appear to readers all at once. An editor collects puts, removals and a clear in its own
 * map; commit merges them into the shared map, persists, and then calls the listeners registered
 * at that moment. While writing, the previous file survives as mTokenPreferences_bak, and loading
 * prefers that copy whenever it remains.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * {@link SharedPreferences} implementation backed by the private file {@code mTokenPreferences}.
 * <p>
 * Values are kept in memory and the whole file is rewritten on every commit.
 */
@Deprecated
public class TokenPreferences implements SharedPreferences {

    /**
     * Singleton instance of the class.
     */
    private static TokenPreferences instance;

    /**
     * Placeholder value stored for every registered listener.
     */
    private static final Object sentinel = new Object();

    /**
     * Context used to open the preferences file.
     */
    private ContextWrapper context;

    /**
     * In-memory copy of the stored values.
     * <p>
     * Guarded by {@code this}.
     */
    private Map<String, Object> values;

    /**
     * Registered preference change listeners.
     * <p>
     * Guarded by {@code this}.
     */
    private WeakHashMap<OnSharedPreferenceChangeListener, Object> listeners;

    /**
     * Last modification time of the preferences file when it was loaded.
     */
    private long fileModified = 0;

    /**
     * Get the singleton {@code SharedPreferences} instance.
     *
     * @param context context used to access the preferences file
     * @return the shared instance
     */
    public static TokenPreferences getInstance(ContextWrapper context) {
        // Locking the class makes concurrent first calls build only one instance; later calls
        // return it and ignore their context argument.
        synchronized (TokenPreferences.class) {
            if (instance == null) {
                instance = new TokenPreferences(context);
            }

            return instance;
        }
    }

    /**
     * Runs once, under the class lock in getInstance, and reads the file on the calling thread.
     */
    private TokenPreferences(ContextWrapper context) {
        this.context = context;

        values = new HashMap<>();
        File root = context.getFileStreamPath("mTokenPreferences");
        // The time is taken from the main file before any leftover backup replaces it.
        if (root.exists()) {
            fileModified = root.lastModified();
        }

        // Locate the preferences file.
        DataInputStream input = null;
        try {
            File target = this.context.getFileStreamPath("mTokenPreferences");
            File backup = this.context.getFileStreamPath("mTokenPreferences_bak");

            // A leftover backup means the last write was interrupted, so it replaces the main file.
            if (backup.exists()) {
                // Removing the target first gives renameTo a free name to move the backup into.
                if (target.exists()) {
                    target.delete();
                }
                backup.renameTo(target);
            }

            // Nothing stored yet.
            if (!target.exists()) {
                target.getAbsolutePath();

                // The early return skips the assignment at the end of the constructor, so
                // listeners must be created here or later registrations would meet a null map.
                listeners = new WeakHashMap<>();
                return;
            }

            // A 3072-byte buffer, the same size persist writes with.
            BufferedInputStream buffer = new BufferedInputStream(this.context.openFileInput("mTokenPreferences"),
                    3072);
            input = new DataInputStream(buffer);
            // Layout: an int entry count, then for each entry a key string (type marker, byte
            // length, bytes) followed by a value type marker and its payload, in the order persist
            // writes them.
            int size = input.readInt();
            for (int i = 0; i < size; ++i) {
                // Keys are written by writeString, so their marker is 0 or 6 and chooses the
                // charset used to decode them.
                int keyType = input.readInt();
                String key = readString(input, keyType);
                int type = input.readInt();

                Object value = null;
                // Markers match those persist writes; for marker 5 the value stays null and is
                // still stored under its key, so contains reports the key.
                switch (type) {
                // UTF-8 string.
                case 0:
                    value = readString(input, type);
                    break;

                // Integer.
                case 1:
                    value = input.readInt();
                    break;

                // Long.
                case 2:
                    value = input.readLong();
                    break;

                // Float.
                case 3:
                    value = input.readFloat();
                    break;

                // Boolean.
                case 4:
                    value = input.readBoolean();
                    break;

                // Null value.
                case 5:
                    break;

                // String in the platform charset.
                case 6:
                    value = readString(input, type);
                    break;

                // String set.
                case 7:
                    // Example: a set of two strings is stored as 7, then 2, then two strings, each
                    // with its own marker and length.
                    int count = input.readInt();
                    Set<String> stringSet = new HashSet<>(count);
                    for (int j = 0; j < count; j++) {
                        int itemType = input.readInt();
                        stringSet.add(readString(input, itemType));
                    }
                    value = stringSet;
                    break;
                }

                // A key that appears twice keeps the value read last.
                this.values.put(key, value);
            }
        } catch (Exception ex) {
            // A damaged file leaves only the values read so far.
        } finally {
            // This close covers both a completed read and the exception path, and a failing close
            // is ignored.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignore) {
                }
            }
        }

        this.listeners = new WeakHashMap<>();
    }

    /* (non-Javadoc)
     * @see android.content.SharedPreferences#registerOnSharedPreferenceChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener)
     */
    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        synchronized (this) {
            // Listeners are weak keys, so one no longer referenced elsewhere can drop out without
            // being unregistered; registering the same listener twice keeps one entry.
            this.listeners.put(listener, sentinel);
        }
    }

    /* (non-Javadoc)
     * @see android.content.SharedPreferences#unregisterOnSharedPreferenceChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener)
     */
    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        synchronized (this) {
            this.listeners.remove(listener);
        }
    }

    /* (non-Javadoc)
     * @see android.content.SharedPreferences#getAll()
     */
    @Override
    public Map<String, ?> getAll() {
        synchronized (this) {
            // Returns a new map, so callers cannot change the stored map through it, though the
            // values themselves are shared.
            return new HashMap<>(this.values);
        }
    }

    /* (non-Javadoc)
     * @see android.content.SharedPreferences#getString(java.lang.String, java.lang.String)
     */
    @Override
    public String getString(String key, String defaultValue) {
        synchronized (this) {
            // A key stored with another type throws ClassCastException; a missing key or one
            // stored as null yields defaultValue.
            String v = (String) this.values.get(key);
            return v != null ? v : defaultValue;
        }
    }

    /* (non-Javadoc)
     * @see android.content.SharedPreferences#getInt(java.lang.String, int)
     */
    @Override
    public int getInt(String key, int defaultValue) {
        synchronized (this) {
            // Same rules as getString: a wrong stored type throws ClassCastException, and null or
            // missing gives the default.
            Integer v = (Integer) this.values.get(key);
            return v != null ? v.intValue() : defaultValue;
        }
    }

    /* (non-Javadoc)
     * @see android.content.SharedPreferences#getLong(java.lang.String, long)
     */
    @Override
    public long getLong(String key, long defaultValue) {
        synchronized (this) {
            Long v = (Long) this.values.get(key);
            return v != null ? v.longValue() : defaultValue;
        }
    }

    /* (non-Javadoc)
     * @see android.content.SharedPreferences#getFloat(java.lang.String, float)
     */
    @Override
    public float getFloat(String key, float defaultValue) {
        synchronized (this) {
            Float v = (Float) this.values.get(key);
            return v != null ? v.floatValue() : defaultValue;
        }
    }

    /* (non-Javadoc)
     * @see android.content.SharedPreferences#getBoolean(java.lang.String, boolean)
     */
    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        synchronized (this) {
            Boolean v = (Boolean) this.values.get(key);
            return v != null ? v.booleanValue() : defaultValue;
        }
    }

    /* (non-Javadoc)
     * @see android.content.SharedPreferences#contains(java.lang.String)
     */
    @Override
    public boolean contains(String key) {
        synchronized (this) {
            // True even for a key stored with a null value, for which the getters return their
            // default.
            return this.values.containsKey(key);
        }
    }

    /* (non-Javadoc)
     * @see android.content.SharedPreferences#getStringSet(java.lang.String, java.util.Set)
     */
    @Override
    public Set<String> getStringSet(String key, Set<String> strings) {
        synchronized (this) {
            Set<String> v = (Set<String>) this.values.get(key);
            // The stored set itself is returned.
            return v != null ? v : strings;
        }
    }

    /* (non-Javadoc)
     * @see android.content.SharedPreferences#edit()
     */
    @Override
    public Editor edit() {
        // Each call gets a fresh editor with nothing pending; nothing reaches the shared map until
        // its commit.
        return new PreferencesEditor();
    }

    /**
     * Writes a type marker and a single string value to the given {@code output}.
     *
     * @param value  value to write.
     * @param output stream the value is written into.
     */
    private static void writeString(String value, DataOutputStream output) throws IOException {
        byte[] bytes;
        int type;
        // getBytes with a charset name declares UnsupportedEncodingException; on any failure the
        // platform charset is used and marked 6 so readString decodes it the same way.
        try {
            bytes = value.getBytes("UTF-8");
            type = 0;
        } catch (Exception ex) {
            bytes = value.getBytes();
            type = 6;
        }

        // Example: "ab" is written as int 0, int 2, then its two bytes; an empty string writes 0
        // and 0 with no bytes, which readString turns back into "".
        output.writeInt(type);
        output.writeInt(bytes.length);
        if (bytes.length > 0) {
            output.write(bytes);
        }
    }

    /**
     * Read a single length-prefixed string from the given {@code input}.
     *
     * @param input input to read from.
     * @param type  0 for UTF-8, anything else for the platform charset.
     */
    private static String readString(DataInputStream input, int type) throws IOException {
        String value;
        // A length of zero or less yields the empty string without reading any bytes.
        int length = input.readInt();
        if (length > 0) {
            byte[] bytes = new byte[length];
            input.read(bytes);

            // Marker 0 decodes as UTF-8; 6 and any other marker use the platform charset.
            value = type == 0 ? new String(bytes, "UTF-8") : new String(bytes);
        } else
            value = "";

        return value;
    }

    /**
     * Writes the full map, not just the changes, and returns false when writing fails. commit
     * calls it while holding the owner lock, which keeps the map unchanged during the loop.
     */
    private boolean persist() {
        DataOutputStream output = null;

        File file = context.getFileStreamPath("mTokenPreferences");
        File backup = context.getFileStreamPath("mTokenPreferences_bak");
        // Moving the current file aside first keeps a complete copy; if the write below fails, the
        // backup stays and the constructor restores it on the next load.
        if (file.exists())
            file.renameTo(backup);

        try {
            output = new DataOutputStream(new BufferedOutputStream(this.context.openFileOutput("mTokenPreferences", Context.MODE_PRIVATE), 3072));

            // The count comes first so the reader knows how many entries follow.
            output.writeInt(this.values.size());

            Iterator<Map.Entry<String, Object>> i = this.values.entrySet().iterator();
            for (; i.hasNext(); ) {
                Map.Entry<String, Object> entry = i.next();
                // Keys go through writeString, so each key carries its own marker.
                writeString(entry.getKey(), output);

                Object value = entry.getValue();
                final String key = entry.getKey();
                // Value markers mirror the reader: String 0 or 6 via writeString, Integer 1, Long
                // 2, Float 3, Boolean 4, null 5, Set 7.
                if (value instanceof String) {
                    writeString((String) value, output);
                } else if (value instanceof Integer) {
                    output.writeInt(1);
                    output.writeInt(((Integer) value).intValue());
                } else if (value instanceof Boolean) {
                    output.writeInt(4);
                    output.writeBoolean(((Boolean) value).booleanValue());
                } else if (value instanceof Float) {
                    output.writeInt(3);
                    output.writeFloat(((Float) value).floatValue());
                } else if (value instanceof Long) {
                    output.writeInt(2);
                    output.writeLong(((Long) value).longValue());
                } else if (value == null) {
                    output.writeInt(5);
                } else if (value instanceof Set) {
                    // Each element goes through writeString and carries its own marker and length.
                    output.writeInt(7);
                    Set<String> strings = (Set<String>) value;
                    output.writeInt(strings.size());
                    for (String stringItem : strings) {
                        writeString(stringItem, output);
                    }
                }
            }

            // Flushing inside the try sends a failed buffered write down the false path, where the
            // backup is kept.
            output.flush();
        } catch (Exception ex) {
            // On failure the partial file is closed and the backup is left in place for the next
            // load to restore.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignore) {
                }
            }
            return false;
        } catch (Throwable t) {
            // Errors still close the file and drop the backup before propagating.
            if (output != null) {
                try {
                    output.close();
                    backup.delete();
                    backup.getAbsolutePath();
                    backup.exists();
                } catch (IOException ignore) {
                }
            }
            // Non-Exception throwables reach the caller after the close attempt.
            throw t;
        }

        try {
            // The backup is deleted only after a successful close, so the file just written is the
            // one the next load reads.
            output.close();
            backup.delete();
            backup.getAbsolutePath();
            backup.exists();
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Editor that collects changes and applies them to the owner on commit.
     */
    public final class PreferencesEditor implements Editor {

        /**
         * Pending changes, guarded by {@code this}.
         */
        private final Map<String, Object> values;

        /**
         * Whether {@link #clear()} was called since the last commit.
         */
        private boolean cleared;

        /**
         * The enclosing preferences; commit locks it before locking the editor.
         */
        private TokenPreferences owner;

        public PreferencesEditor() {
            this.owner = TokenPreferences.this;
            this.values = new HashMap<>();
            this.cleared = false;
        }

        /* (non-Javadoc)
         * @see android.content.SharedPreferences.Editor#putString(java.lang.String, java.lang.String)
         */
        @Override
        public final Editor putString(String key, String value) {
            synchronized (this) {
                // A null value stays as an entry, so commit stores the key with null rather than
                // removing it.
                this.values.put(key, value);
            }
            return this;
        }

        /* (non-Javadoc)
         * @see android.content.SharedPreferences.Editor#putInt(java.lang.String, int)
         */
        @Override
        public final Editor putInt(String key, int value) {
            synchronized (this) {
                this.values.put(key, value);
            }
            return this;
        }

        /* (non-Javadoc)
         * @see android.content.SharedPreferences.Editor#putLong(java.lang.String, long)
         */
        @Override
        public final Editor putLong(String key, long value) {
            synchronized (this) {
                this.values.put(key, value);
            }
            return this;
        }

        /* (non-Javadoc)
         * @see android.content.SharedPreferences.Editor#putFloat(java.lang.String, float)
         */
        @Override
        public final Editor putFloat(String key, float value) {
            synchronized (this) {
                this.values.put(key, value);
            }
            return this;
        }

        /* (non-Javadoc)
         * @see android.content.SharedPreferences.Editor#putBoolean(java.lang.String, boolean)
         */
        @Override
        public final Editor putBoolean(String key, boolean value) {
            synchronized (this) {
                this.values.put(key, value);
            }
            return this;
        }

        /* (non-Javadoc)
         * @see android.content.SharedPreferences.Editor#putStringSet(java.lang.String, java.util.Set)
         */
        @Override
        public final Editor putStringSet(String key, Set<String> values) {
            synchronized (this) {
                this.values.put(key, values);
            }
            return this;
        }

        /* (non-Javadoc)
         * @see android.content.SharedPreferences.Editor#remove(java.lang.String)
         */
        @Override
        public final Editor remove(String key) {
            synchronized (this) {
                // The editor works as a removal marker because no put can store it, while a null
                // would mean store null.
                this.values.put(key, this);
            }
            return this;
        }

        /* (non-Javadoc)
         * @see android.content.SharedPreferences.Editor#clear()
         */
        @Override
        public final Editor clear() {
            synchronized (this) {
                // Only a flag is set; commit empties the shared map before merging pending
                // changes, so clear().putInt("a", 1) followed by commit leaves just "a".
                cleared = true;
            }
            return this;
        }

        /* (non-Javadoc)
         * @see android.content.SharedPreferences.Editor#commit()
         */
        @Override
        public final boolean commit() {
            boolean persisted;
            boolean keysModified;
            List<String> keysModifiedList = null;
            Set<OnSharedPreferenceChangeListener> listenersList = null;

            // Holding the owner lock across merge and persist lets readers see either none or all
            // of this commit's changes and keeps the map still while persist writes it; the editor
            // lock is always taken second.
            synchronized (this.owner) {
                // keysModified is true whenever any listener is registered, whatever changed; the
                // listener set is copied now because the calls happen after the lock is released.
                keysModified = this.owner.listeners.size() > 0;
                if (keysModified) {
                    keysModifiedList = new ArrayList<>();
                    listenersList = new LinkedHashSet<>(this.owner.listeners.keySet());
                }
                synchronized (this) {
                    if (this.cleared) {
                        this.owner.values.clear();
                        this.cleared = false;
                    }
                    // Every pending key is reported, even when its new value equals the old one; a
                    // clear alone reports no keys.
                    for (Map.Entry<String, Object> entry : this.values.entrySet()) {
                        final String key = entry.getKey();
                        final Object value = entry.getValue();

                        // The editor itself is stored as the value of a removed key.
                        if (value == this) {
                            this.owner.values.remove(key);
                        } else {
                            this.owner.values.put(key, value);
                        }

                        if (keysModified) {
                            keysModifiedList.add(key);
                        }
                    }
                    // Pending changes are dropped after merging, so the same editor can collect a
                    // further batch.
                    this.values.clear();
                }
                // The file is rewritten even when nothing changed, and only the write result
                // decides the return value; a failed write still leaves the changes in memory.
                persisted = this.owner.persist();
            }

            if (keysModified) {
                // Listeners are notified outside the lock, last changed key first.
                for (int index = keysModifiedList.size() - 1; index >= 0; index--) {
                    // Each listener is called once per key, receiving the owner and that key.
                    final String key = keysModifiedList.get(index);
                    for (OnSharedPreferenceChangeListener listener : listenersList) {
                        if (listener != null)
                        {
                            listener.onSharedPreferenceChanged(this.owner, key);
                        }
                    }
                }
            }

            return persisted;
        }

        /* (non-Javadoc)
         * @see android.content.SharedPreferences.Editor#apply()
         */
        @Override
        public final void apply() {
            // apply runs commit on the calling thread, including the file write, and discards its
            // result.
            commit();
        }
    }
}
