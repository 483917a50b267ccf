/*
 * Lists two consent categories, each carrying its string key in value.
 */
package o;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");
    
    public static final ConsentType[] ALL = {AD_STORAGE, ANALYTICS_STORAGE};
    public final String value;

    private ConsentType(String value) {
        this.value = value;
    }
}
