/*
 * A KeyValueStore backed by one SharedPreferences file, whose name is computed once when the class
 * loads. Byte arrays are saved as Base64 strings and decoded on read, while plain strings are
 * stored as given. Writes and removals call commit(), so each blocks until the preferences are
 * written, and the boolean commit returns is not used.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public final class PreferencesStore implements KeyValueStore {
    private final SharedPreferences preferences;
    // the preferences file name is assembled from a chain of wrapper objects
    private static String preferencesName = new EmailParserTemplateResult(new EmailParser1(new HeightLayer(new EmailParserResult1(new AmountParserResult1(new HeightLayer(new AmountLayer(new EmailLayer(new EmailParserResult1(new WidthLayer(new PrefixLayer(new PrefixFlagLayer(new EmailLayer(new PrefixLayer(new EmailLayer(new IbanParser(new ParserLayer(new WidthLayer(new PrefixLayer(new EmailParserTemplateResult(new IndicModeLayer(new IbanLayer(EmailParserResult.create())))))))))))))))))))))).build().toString();

    public PreferencesStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        this.preferences = context.getSharedPreferences(preferencesName, 0);
    }

    @Override // o.KeyValueStore
    public final void putBytes(String str, byte[] bytes) {
        // Flag 0 is Base64.DEFAULT, which adds line breaks to long output. getBytes decodes with
        // the same flag, which accepts them.
        this.preferences.edit().putString(str, Base64.encodeToString(bytes, 0)).commit();
    }

    @Override // o.KeyValueStore
    public final void putString(String str, String value) {
        this.preferences.edit().putString(str, value).commit();
    }

    @Override // o.KeyValueStore
    public final boolean remove(String str) {
        try {
            // The result reflects only whether an exception was thrown, not commit's own boolean.
            this.preferences.edit().remove(str).commit();
        } catch (Exception unused) {
            return false;
        }
        return true;
    }

    @Override // o.KeyValueStore
    public final String getString(String str) {
        // Returns null when the key is absent.
        return this.preferences.getString(str, null);
    }

    @Override // o.KeyValueStore
    public final byte[] getBytes(String str) {
        String string = this.preferences.getString(str, null);
        if (string != null) {
            // Base64.decode throws IllegalArgumentException if the stored string is not valid
            // Base64, for example a value written through putString.
            return Base64.decode(string, 0);
        }
        return null;
    }

    @Override // o.KeyValueStore
    public final boolean contains(String str) {
        return this.preferences.contains(str);
    }
}
