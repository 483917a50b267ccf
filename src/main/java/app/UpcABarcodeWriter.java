/*
 * Encodes UPC-A content by turning it into a 13-digit EAN-13 string and delegating to an
 * Ean13BarcodeWriter. An 11-digit input gets its check digit appended first; a 12-digit input
 * passes unchanged.
 */
package app;

import java.util.Map;

public final class UpcABarcodeWriter implements BarcodeEncoder {
    private final Ean13BarcodeWriter writer = new Ean13BarcodeWriter();

    @Override
    public final BarcodeMatrix encode(String str, BarcodeType barcodeType, int width, int height, Map<EncodingHint, ?> map) {
        if (barcodeType == BarcodeType.UPC_A) {
            Ean13BarcodeWriter ean13Writer = this.writer;
            int length = str.length();
            if (length == 11) {
                // Append the UPC-A check digit
                int sum = 0;
                for (int i = 0; i < 11; i++) {
                    // Digits at even indices weigh 3, the others 1. Example: 03600029145 sums to
                    // 14*3 + 16 = 58, and (1000 - 58) % 10 = 2, giving 036000291452.
                    sum += (str.charAt(i) - '0') * (i % 2 == 0 ? 3 : 1);
                }
                str = str + ((1000 - sum) % 10);
            } else if (length != 12) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Requested contents should be 11 or 12 digits long, but got ");
                sb2.append(str.length());
                throw new IllegalArgumentException(sb2.toString());
            }
            // A leading 0 turns the 12 UPC-A digits into the matching EAN-13 content.
            return ean13Writer.encode("0" + str, BarcodeType.EAN_13, width, height, map);
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("Can only encode UPC-A, but got ");
        sb3.append(barcodeType);
        throw new IllegalArgumentException(sb3.toString());
    }
}
