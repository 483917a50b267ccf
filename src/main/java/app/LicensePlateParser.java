/*
 * Declares plate parsing and formatting against PlateMetadata, plus text-keyed remove, check and
 * restore, and backup store and verify keyed by a pass string.
 */
package app;

public interface LicensePlateParser {

    PlateRecord parsePlate(String passportId, PlateMetadata passportMetadataHolder) throws PlateParserException;

    void formatPlate(String text, PlateRecord passport, PlateMetadata passportMetadataHolder) throws PlateParserException;

    boolean removeValue(String text);

    boolean isStored(String text) throws PlateParserException;

    boolean restoreValue(String text);

    boolean storeBackups(String pass);

    boolean verifyBackups(String pass);
}
