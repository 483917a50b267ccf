/*
 * Holds an encrypted barcode response element as a parcelable model with a required keyId, a
 * string value and a count, which are written to and read from a Parcel in that order after the
 * superclass fields. The default value is rebuilt on construction by the companion's decode
 * routine. That routine maps a char table through helper methods found by reflection and cached in
 * ClassLookup.cache, subtracts a mask and emits its input in reverse order. The companion's init
 * block loads the table before any instance exists, and validate insists that keyId was set.
 */
package model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import common.AEBarcode as ParcelableResponse
import o.ClassTable as ClassLookup

open class AEBarcodeEncrypted : ParcelableResponse {

    /**
     * Returned by both elementType and toString, so the two always agree.
     */
    private val typeName: String = AE_BARCODE_ENCRYPTED
    /**
     * Stays unassigned after the no-argument constructor until code sets it; validate throws if it
     * was never set, and reading it earlier, as writeToParcel does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var keyId: String

    /**
     * Computed by decode on every construction and interned, so equal results share one String
     * instance; the parcel constructor then overwrites it with the stored value.
     */
    var value: String = decode(
        byteArrayOf(-113, -114, -115, -116, -116, -117, -118, -119, -120, -124, -121, -122, -123, -124, -125, -126, -127),
        null,
        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127,
        null
    ).intern()

    /**
     * Only the no-argument constructor keeps this default, since parcel construction replaces it.
     */
    var count: Int = 128

    companion object {
        private const val AE_BARCODE_ENCRYPTED: String = "AEBarcodeEncrypted"

        /**
         * Shared state for decode, filled by initDecodeTable; the two flags choose which input
         * path decode takes, and the byte path is checked first.
         */
        private var decodeTable: CharArray? = null
        private var decodeKey: Int = 0
        private var decodeFromChars: Boolean = false
        private var decodeFromBytes: Boolean = false

        /** A hidden member resolver; the member it names is hidden. */
        @JvmStatic
        fun dispatch(args: Array<Any>, a: Int, b: Int, c: Int): Any =
            throw UnsupportedOperationException("member name is hidden")

        /**
         * Must stay below the field declarations above, because companion initializers run in
         * textual order and placing this earlier would let the null and false defaults overwrite
         * what initDecodeTable sets.
         */
        init {
            initDecodeTable()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AEBarcodeEncrypted> =
            object : Parcelable.Creator<AEBarcodeEncrypted> {
                override fun createFromParcel(parcel: Parcel): AEBarcodeEncrypted {
                    return AEBarcodeEncrypted(parcel)
                }

                override fun newArray(size: Int): Array<AEBarcodeEncrypted?> = arrayOfNulls(size)
            }

        private fun initDecodeTable() {
            decodeTable = charArrayOf(
                '\u7890', '\u7894', '\u7962', '\u788e', '\u7896', '\u7892', '\u796c', '\u796f',
                '\u794e', '\u7961', '\u7970', '\u7975', '\u7948', '\u794f', '\u7976'
            )
            decodeKey = 65370321
            decodeFromChars = true
            // With both flags true and nothing else assigning them, decode always takes the byte
            // path and never reaches the char or index paths.
            decodeFromBytes = true
        }

        // Rebuilds a string from the lookup table, using helper methods resolved by reflection.
        private fun decode(bytes: ByteArray?, indices: IntArray?, offset: Int, chars: CharArray?): String {
            // Wraps every reflective call, and the catch rethrows the cause, so an exception
            // raised inside an invoked helper surfaces as itself rather than wrapped by
            // Method.invoke.
            try {
                val cursor = DecodeCursor()
                var table = decodeTable
                if (table != null) {
                    val length = table.size
                    val mapped = CharArray(length)
                    // Each table entry is passed through the helper method c to build a mapped
                    // copy, leaving the shared decodeTable unchanged.
                    for (position in 0 until length) {
                        // The Method is looked up once and cached under a fixed key, so later
                        // positions and later calls skip the reflective lookup.
                        var mapChar = ClassLookup.cache.get(-1887949548)
                        if (mapChar == null) {
                            mapChar = (ClassLookup.resolve(
                                2020 - (ViewConfiguration.getEdgeSlop() shr 16),
                                66 - Color.green(0),
                                (27187 - TextUtils.getTrimmedLength("")).toChar()
                            ) as Class<*>).getMethod("c", Int::class.javaPrimitiveType)
                            ClassLookup.cache.put(-1887949548, mapChar)
                        }
                        mapped[position] = (mapChar as Method).invoke(null, table[position].code) as Char
                    }
                    table = mapped
                }
                var keyMethod = ClassLookup.cache.get(-133138988)
                if (keyMethod == null) {
                    keyMethod = (ClassLookup.resolve(
                        7412 - android.os.Process.getGidForName(""),
                        32 - (ViewConfiguration.getTouchSlop() shr 8),
                        (ViewConfiguration.getGlobalActionKeyTimeout().sign + 1723).toChar()
                    ) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                    ClassLookup.cache.put(-133138988, keyMethod)
                }
                // This mask is subtracted from every looked-up table char in whichever path runs
                // below.
                val mask = (keyMethod as Method).invoke(null, decodeKey) as Int
                if (decodeFromBytes) {
                    // bytes must be non-null on this path, otherwise the !! throws a
                    // NullPointerException, which the catch rethrows.
                    cursor.length = bytes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Output is reversed: for a three-element input, result[0] comes from
                        // element 2 and result[2] from element 0, and each element plus offset
                        // indexes the mapped table.
                        result[cursor.index] =
                            (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - mask).toChar()
                        var advance = ClassLookup.cache.get(-780183862)
                        if (advance == null) {
                            advance = (ClassLookup.resolve(
                                6534 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                AndroidCharacter.getMirror('0').code - 27,
                                (ViewConfiguration.getGlobalActionKeyTimeout().sign - 1).toChar()
                            ) as Class<*>).getMethod("i", Any::class.java, Any::class.java)
                            ClassLookup.cache.put(-780183862, advance)
                        }
                        // Moves the cursor to the next position.
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                    return String(result)
                }
                if (decodeFromChars) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    // Works like the byte path, except that offset is subtracted from each char's
                    // code instead of added.
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - mask).toChar()
                        var advance = ClassLookup.cache.get(-780183862)
                        if (advance == null) {
                            advance = (ClassLookup.resolve(
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 6533,
                                20 - TextUtils.lastIndexOf("", '0'),
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            ) as Class<*>).getMethod("i", Any::class.java, Any::class.java)
                            ClassLookup.cache.put(-780183862, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                    return String(result)
                }
                // Fallback for int indices, which unlike the other two paths advances the cursor
                // directly instead of through the helper i.
                cursor.length = indices!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![indices[cursor.length - 1 - cursor.index] - offset].code - mask).toChar()
                    cursor.index++
                }
                return String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    final override fun elementType(): String = typeName

    constructor()

    /**
     * Reads keyId, value and count in exactly the order writeToParcel writes them, after the
     * superclass fields; a null string is read as empty, so keyId is always assigned here.
     */
    constructor(parcel: Parcel) : super(parcel) {
        keyId = parcel.readString() ?: ""
        value = parcel.readString() ?: ""
        count = parcel.readInt()
    }

    override fun toString(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(keyId)
        parcel.writeString(value)
        parcel.writeInt(count)
    }

    /**
     * Runs the superclass checks first, then fails with a RuntimeException naming the type if
     * keyId was never assigned.
     */
    final override fun validate() {
        super.validate()
        if (!::keyId.isInitialized) {
            throw RuntimeException(
                "Required response field keyId of type $AE_BARCODE_ENCRYPTED is missing"
            )
        }
    }
}
