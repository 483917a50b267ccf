/*
 * Marker interface that joins three generic interfaces and declares nothing itself.
 */
package o;

public interface CityField extends LegacyBlinkCardRecognizer<String, Object, CityField>, getDateOfBirth<CityField>, getValidThru<getDateOfIssue> {
}
