/*
 * Holds one long and four strings, all set once by the constructor. Nothing checks the strings, so
 * any of them may be null.
 */
package o;

/** The value that o.ViewRecordCreator reads from a parcel. */
public final class ViewRecord {
    public final long field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final String field5;

    public ViewRecord(long field1, String field2, String field3, String field4, String field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }
}
