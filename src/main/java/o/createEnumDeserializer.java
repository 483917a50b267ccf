package o;

import android.app.Activity;
import android.content.Intent;

/**
 * The generic write returns its result typed as the class the caller passes in.
 */
public interface createEnumDeserializer {
    void read(String name, constructEnumResolver constructenumresolver);

    void startActivityForResult(Intent intent, int requestCode);

    Activity write();

    <T extends constructEnumResolver> T write(String tag, Class<T> cls);
}
