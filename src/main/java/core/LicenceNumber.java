/*
 * A ValueSource of LicenceValue that also yields a LicenceNumber from normalized().
 */
package core;

public interface LicenceNumber extends ValueSource<LicenceValue> {

    LicenceNumber normalized();
}
