/*
 * Holds one immutable record of twenty strings, a long time and an int version, each set once by
 * the single constructor and exposed as a public final field with no getters or checks.
 */
package o;

/** The value that o.MetadataRecordCreator reads from a parcel. */
public final class MetadataRecord {
    public final String str1;
    public final String str2;
    public final String str3;
    public final String str4;
    public final String str5;
    public final String str6;
    public final String str7;
    public final String str8;
    public final String str9;
    public final String str10;
    public final String str11;
    public final String str12;
    public final String str13;
    public final long time;
    public final String str14;
    public final String str15;
    public final String str16;
    public final String str17;
    public final String str18;
    public final String str19;
    public final String str20;
    public final int version;

    /**
     * Parameters follow field declaration order, with time between str13 and str14 and version
     * last; since twenty arguments share the String type, a swapped pair compiles without error.
     */
    public MetadataRecord(String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, long time, String str14, String str15, String str16, String str17, String str18, String str19, String str20, int version) {
        // No argument is checked, so any string field may hold null exactly as passed.
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.str6 = str6;
        this.str7 = str7;
        this.str8 = str8;
        this.str9 = str9;
        this.str10 = str10;
        this.str11 = str11;
        this.str12 = str12;
        this.str13 = str13;
        this.time = time;
        this.str14 = str14;
        this.str15 = str15;
        this.str16 = str16;
        this.str17 = str17;
        this.str18 = str18;
        this.str19 = str19;
        this.str20 = str20;
        this.version = version;
    }
}
