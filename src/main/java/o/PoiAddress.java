package o;

/**
 * A POI's address as its details panel (o.PoiDetailsPanelBindingImpl) shows it: the street address, the locality and the
 * postal code, and whether the POI is open now.
 */
public class PoiAddress {
    /** The street address. */
    public final String address;
    /** The locality. */
    public final String locality;
    /** The postal code. */
    public final String postalCode;
    private final boolean openNow;

    public PoiAddress(String address, String locality, String postalCode, boolean openNow) {
        this.address = address;
        this.locality = locality;
        this.postalCode = postalCode;
        this.openNow = openNow;
    }

    /** Whether the POI is open now. */
    public boolean isOpenNow() {
        return openNow;
    }
}
