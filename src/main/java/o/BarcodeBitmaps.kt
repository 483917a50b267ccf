/*
 * Renders a string as an Android bitmap of black and white pixels, either as a QR code or as a
 * PDF417 code, using the ZXing writers. Each method encodes the text into a bit matrix, copies
 * every module into an ARGB pixel array (set bit black, clear bit white) and builds an RGB_565
 * bitmap from it. Both methods return null when the writer throws a WriterException.
 */
package o

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object BarcodeBitmaps {

    @JvmStatic
    fun createQrBitmap(input: String, width: Int, height: Int): Bitmap? {
        val bMatrix: BitMatrix
        val qrCodeHints = HashMap<EncodeHintType, Any>(3)
        // Medium error correction, a two-module quiet zone and UTF-8 so non-ASCII input is encoded
        // as bytes of that charset.
        qrCodeHints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
        qrCodeHints[EncodeHintType.MARGIN] = 2
        qrCodeHints[EncodeHintType.CHARACTER_SET] = "UTF-8"


        try {
            bMatrix = QRCodeWriter().encode(
                input,
                BarcodeFormat.QR_CODE,
                width,
                height,
                qrCodeHints
            )
        } catch (iae: WriterException) {
            // Encoding failures, such as text too long for a QR code, yield null rather than
            // throwing, so callers must handle a missing bitmap.
            return null
        }

        val pixels = IntArray(width * height)
        // One row buffer is reused for every y, so no new BitArray is allocated per row.
        val row: BitArray = BitArray(width)
        for (y in 0..height - 1) {
            // Copy row y of the matrix into the row buffer
            val row2: BitArray = bMatrix.getRow(y, row)
            for (x in 0..width - 1) {
                // Word x/32 of the row holds bit x mod 32; for x = 37 that is word 1, bit 5,
                // tested with mask 1 shl 5.
                pixels[y * width + x] = if ((row2.bitArray[x / 32] and (1 shl (x and 0x1f))) == 0) Color.WHITE else Color.BLACK
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)
    }

    @JvmStatic
    fun createPdf417Bitmap(input: String, width: Int, height: Int): Bitmap? {
        val writer = PDF417Writer()
        val bitMatrix: BitMatrix
        try {
            bitMatrix = writer.encode(
                input,
                BarcodeFormat.PDF_417,
                width,
                height
            )
        } catch (iae: WriterException) {
            return null
        }

        // The PDF417 matrix can differ in size from the requested width and height, so the pixel
        // array and bitmap use its own dimensions.
        val realWidth = bitMatrix.width
        val realHeight = bitMatrix.height
        val pixels = IntArray(realWidth * realHeight)
        for (y in 0..realHeight - 1) {
            for (x in 0..realWidth - 1) {
                pixels[y * realWidth + x] = if (bitMatrix.get(
                        x,
                        y
                    )
                ) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, realWidth, realHeight, Bitmap.Config.RGB_565)
    }

}
