/*
 * A ScanBase subclass that only adds a mutable revealInfo field.
 */
package o;

public final class DocumentScanActivity extends ScanBase {
    public RevealInfo revealInfo;
}
