/*
 * Groups key entries under a name. The list starts empty and getEntries returns that live list, so
 * callers add entries through it; the name is null until set.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

public final class EncryptedKeyGroup {
    private List<EncryptedKeyInfo> entries = new ArrayList();
    private String name;

    public final List<EncryptedKeyInfo> getEntries() {
        return this.entries;
    }

    public final void setName(String name2) {
        this.name = name2;
    }

    public final String getName() {
        return this.name;
    }
}
