/*
 * Holds a name, an optional value and an encryption type, and formats them as one indented text
 * line.
 */
package o;

import hr.telleza.android.crypto.AuthModeCode;

public final class NamedValue {

    public DataItem name;

    public DataItem value;

    public AuthModeCode encryptionType;

    @Override
    public final String toString() {
        // name and encryptionType must be non-null, or toString throws. A null value prints as
        // empty text, so the middle part reads "    Value = ; ".
        String s = (new StringBuilder()).append("    Name = ").append(name.toString()).append(", ").toString();
        StringBuilder builder = (new StringBuilder()).append(s);
        String valueText = value == null ? "" : value.toString();
        return builder.append((new StringBuilder()).append("    Value = ").append(valueText).append("; ").toString()).append((new StringBuilder()).append("    EncryptionType as value = ").append(encryptionType.toString()).append("; ").toString()).toString();
    }

    public NamedValue(DataItem name, DataItem value, AuthModeCode encryptionType) {
        this.name = name;
        this.value = value;
        this.encryptionType = encryptionType;
    }
}
