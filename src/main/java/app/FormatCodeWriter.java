/*
 * Barcode encoder that dispatches on the requested format, builds a new writer for that format on
 * each call, and forwards every argument to it unchanged. It returns whatever matrix that writer
 * produces or passes on its exception.
 */
package app;

import java.util.Map;

public final class FormatCodeWriter implements CodeWriter {
    /**
     * Convenience overload that calls the full encode with null hints, so each format writer must
     * accept a null hint map.
     */
    public final ResultMatrix encode(String contents, CodeFormat format, int width, int height) throws CodeWriterException {
        return encode(contents, format, width, height, null);
    }
    
    @Override
    public final ResultMatrix encode(String contents, CodeFormat format, int width, int height, Map<EncodeHint, ?> hints) throws CodeWriterException {
        CodeWriter writer;
        switch (format) {
            case UPC_A:
                writer = new UpcAFormatWriter();
                break;
            case CODE_39:
                writer = new Code39FormatWriter();
                break;
            case ITF:
                writer = new ItfFormatWriter();
                break;
            case CODABAR:
                writer = new CodabarFormatWriter();
                break;
            case AZTEC:
                writer = new AztecFormatWriter();
                break;
            case EAN_8:
                writer = new Ean8FormatWriter();
                break;
            case EAN_13:
                writer = new Ean13FormatWriter();
                break;
            case QR_CODE:
                writer = new QrCodeFormatWriter();
                break;
            case CODE_128:
                writer = new Code128FormatWriter();
                break;
            case PDF_417:
                writer = new Pdf417FormatWriter();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixFormatWriter();
                break;
            default:
                StringBuilder sb = new StringBuilder("No encoder available for format ");
                sb.append(format);
                throw new IllegalArgumentException(sb.toString());
        }
        // The format is passed on as well, so each writer receives the value that chose it.
        return writer.encode(contents, format, width, height, hints);
    }
}
