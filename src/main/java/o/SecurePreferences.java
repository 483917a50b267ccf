/*
 * Extends SharedPreferences with byte-array reads and an editor whose setters return SecureEditor,
 * so calls can be chained. How values are stored is left to implementations.
 */
package o;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SecurePreferences extends SharedPreferences {

    SecureEditor editor();

    interface SecureEditor extends Editor {

        SecureEditor putBytes(String key, byte[] value);

        SecureEditor clearAll();

        SecureEditor setStringSet(String key, Set<String> value);

        /**
         * Takes a Kotlin callback with no arguments that returns Unit.
         */
        void onCommit(Function0<Unit> commitAction);

        SecureEditor delete(String key);

        SecureEditor setLong(String key, long value);

        SecureEditor setInt(String key, int value);

        SecureEditor setFloat(String key, float value);

        SecureEditor setBoolean(String key, boolean value);

        SecureEditor setString(String key, String value);

    }

    public byte[] getBytes(String key);

}
