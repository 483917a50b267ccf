@file:JvmName("BelgiumIdFrontRecognizerTemplateResult")

package o

/** The lowercase hexadecimal digits as UTF-8 bytes. */
val hexDigitBytes: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

// Reads the line before the terminator at [newline], dropping a '\r' in front of it, then skips the terminator.
fun SourceBuffer.readTerminated(newline: Long): String =
    if (newline > 0 && byteAt(newline - 1) == '\r'.code.toByte()) {
        // The two skipped bytes are the "\r\n" pair. For "ab\r\n", newline is 3, so two bytes are
        // read and the line is "ab".
        readString(newline - 1, Charsets.UTF_8).also { skip(2) }
    } else {
        readString(newline, Charsets.UTF_8).also { skip(1) }
    }

/**
 * Returns the index of the value in [options] that matches the bytes at the head of this
 * source, or -1 if no value matches. No bytes are consumed.
 */
fun SourceBuffer.findCode(options: BelgiumCombinedRecognizerCodes) =
    findCodeInternal(options, false)

/**
 * With match set, -2 means the bytes ran out before a value was decided. Otherwise the result is
 * the last complete value seen, or -1.
 */
internal fun SourceBuffer.findCodeInternal(
    options: BelgiumCombinedRecognizerCodes,
    match: Boolean
): Int {
    var s = this.head
    // An empty buffer has no head, so nothing can match.
    val head = s ?: return if (match) -2 else -1

    var data = head.bytes
    var pos = head.offset
    var limit = head.limit
    val codes = options.codes
    var codeIndex = 0
    var result = -1

    while (true) {
        // The codes come in prefix/suffix pairs. A suffix other than -1 is the index of a value
        // that ends here; it is kept as the longest match so far.
        val prefix = codes[codeIndex++]
        val suffix = codes[codeIndex++]
        if (suffix != -1) result = suffix
        if (s == null) break // No bytes left.

        // Scan: each of the next -prefix bytes must match in turn.
        if (prefix < 0) {
            val end = codeIndex + -prefix
            while (true) {
                val byte = (data[pos++].toInt() and 0xff)

                var scanOrSelect = codes[codeIndex++]
                if (byte != scanOrSelect) return result // scan doesn't match

                val isLastBranch = codeIndex == end
                if (codeIndex == end) scanOrSelect = codes[codeIndex] // next step

                if (pos == limit) {
                    // Segments form a ring, so coming back to head means every byte has been read.
                    s = s!!.next
                    val codesReassigned: Boolean
                    pos = s!!.offset
                    data = s.bytes
                    limit = s.limit
                    codesReassigned = s === head

                    if (codesReassigned) {
                        if (!isLastBranch) return if (match) -2 else result // Ran out of bytes mid-scan.
                        s = null
                    }
                }

                if (isLastBranch) {
                    if (scanOrSelect >= 0) return scanOrSelect
                    // A negative step is the negated offset in codes of the next node.
                    codeIndex = -scanOrSelect
                    break
                }
            }
        } else { // Select: one byte chooses among prefix options.
            val scanByte = (data[pos++].toInt() and 0xff)

            val end = codeIndex + prefix
            while (true) {
                if (codeIndex == end) return result // No matching option.
                if (scanByte == codes[codeIndex]) {
                    val selectChoice = codes[codeIndex + prefix]
                    if (pos == limit) {
                        s = s!!.next
                        val codesReassigned: Boolean
                        pos = s!!.offset
                        data = s.bytes
                        limit = s.limit
                        codesReassigned = s === head

                        if (codesReassigned) {
                            s = null // We were exhausted.
                        }
                    }
                    if (selectChoice >= 0) return selectChoice
                    codeIndex = -selectChoice
                    break
                }
                codeIndex++
            }
        }
    }

    if (match) return -2 // Ran out of bytes before an option was decided.
    return result
}
