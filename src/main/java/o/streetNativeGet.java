/*
 * Abstract base that passes the string to getVehicleClass and keeps the name and issue objects
 * privately.
 */
package o;

public abstract class streetNativeGet extends getVehicleClass {
    private final getLastName name;
    private final getDateOfIssue issue;

    protected streetNativeGet(getLastName name, getDateOfIssue issue, String str) {
        super(str);
        this.name = name;
        this.issue = issue;
    }
}
