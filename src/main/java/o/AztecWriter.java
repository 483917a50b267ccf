/*
 * Encodes a string as an Aztec symbol and scales it into a larger grid. Hints choose the charset,
 * error-correction percentage and layer count. The contents become bytes that
 * setVisibleXRange.IconCompatParcelizer encodes, and each set module is then copied as a square
 * block, centred in the output.
 */
package o;

import java.nio.charset.Charset;
import java.util.Map;

public final class AztecWriter implements setRendererLeftYAxis {
    private static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    @Override
    public final setVisibleYRange IconCompatParcelizer(String contents, setOnDrawListener format, int width, int height, Map<setMaxVisibleValueCount, ?> hints) {
        // With null hints every setting keeps its default. A hint of the wrong type fails the cast
        // with ClassCastException.
        String charsetName = hints == null ? null : (String) hints.get(setMaxVisibleValueCount.CHARACTER_SET);
        Number errorCorrection = hints == null ? null : (Number) hints.get(setMaxVisibleValueCount.ERROR_CORRECTION);
        Number layers = hints == null ? null : (Number) hints.get(setMaxVisibleValueCount.AZTEC_LAYERS);
        Charset charset = charsetName == null ? ISO_8859_1 : Charset.forName(charsetName);
        int eccPercent = errorCorrection == null ? 33 : errorCorrection.intValue();
        int layerCount = layers == null ? 0 : layers.intValue();
        // Hints are read first, so an unsupported charset name throws before the format is
        // checked.
        if (format != setOnDrawListener.AZTEC) {
            String message = "Can only encode AZTEC, but got " + format;
            throw new IllegalArgumentException(message);
        } else {
            byte[] data = contents.getBytes(charset);
            setVisibleYRange code = setVisibleXRange.IconCompatParcelizer(data, eccPercent, layerCount).RemoteActionCompatParcelizer;
            if (code == null) {
                throw new IllegalStateException();
            } else {
                int inputWidth = code.MediaBrowserCompatCustomActionResultReceiver;
                int inputHeight = code.read;
                // The output is never smaller than the symbol, so a smaller requested size is
                // raised.
                int outputWidth = Math.max(width, inputWidth);
                int outputHeight = Math.max(height, inputHeight);
                // Example: a 15x15 symbol with a 100x80 request gives multiple min(6,5)=5 and a
                // 75x75 image. leftPadding is (100-75)/2=12 and topPadding is (80-75)/2=2, so any
                // odd leftover pixel falls on the right or bottom.
                int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
                int leftPadding = (outputWidth - inputWidth * multiple) / 2;
                int topPadding = (outputHeight - inputHeight * multiple) / 2;
                setVisibleYRange output = new setVisibleYRange(outputWidth, outputHeight);
                int inputY = 0;

                for (int outputY = topPadding; inputY < inputHeight; ++inputY) {
                    int inputX = 0;

                    for (int outputX = leftPadding; inputX < inputWidth; ++inputX) {
                        // For each set module, the block's top-left corner is passed, with
                        // multiple as both extents.
                        if (code.IconCompatParcelizer(inputX, inputY)) {
                            output.IconCompatParcelizer(outputX, outputY, multiple, multiple);
                        }

                        outputX += multiple;
                    }

                    outputY += multiple;
                }

                return output;
            }
        }
    }
}
