/*
 * Declares a store interface with identity getters, paired two-flag setters for ads, crash, data
 * and perf, single-flag queries, a listener slot, and payloads addressed by two strings.
 */
package o;

import java.util.Set;

public interface SessionStore extends BaseStore {

    void clear();

    String getId();

    String getName();

    int getVersion();

    Set<Integer> getCodes(String str);

    /**
     * Reads a payload addressed by the same two strings that storePayload takes, with an extra
     * flag.
     */
    byte[] loadPayload(String str, String str2, boolean z);

    String getNameFor(String str);

    StoreListener getListener();

    boolean isAdsAllowed(boolean z);

    boolean isDataAllowed(boolean z);

    boolean isEnabled();

    boolean isPrivacyAllowed(boolean z);

    boolean isReady();

    boolean isSecure(boolean z);

    void resetState();

    void setActive(boolean z);

    void setAdsEnabled(boolean z, boolean z2);

    void setCrashEnabled(boolean z, boolean z2);

    boolean setEnabled(boolean z);

    void setDataEnabled(boolean z, boolean z2);

    void setListener(StoreListener reportBuilder);

    void setPerfEnabled(boolean z, boolean z2);

    void setToken(String str);

    void setMuted(boolean z);

    void setLabels(String str, String str2);

    void setStatus(int i, String str);

    void storePayload(String str, String str2, byte[] bArr);

    void flushData();
}
