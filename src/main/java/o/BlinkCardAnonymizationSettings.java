/*
 * Subclass of getRawStringData that passes its five constructor arguments to the parent unchanged
 * and in order.
 */
package o;

public final class BlinkCardAnonymizationSettings extends getRawStringData {

    public BlinkCardAnonymizationSettings(getLastName name, getDateOfIssue issue, String str, Object obj, String str2) {
        super(name, issue, str, obj, str2);
    }
}
