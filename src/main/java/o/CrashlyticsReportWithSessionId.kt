/*
 * Builds and routes requests for objects of the setPrefixText family and reads the strings it
 * needs from encoded character data. A public entry point picks a route by the runtime class of
 * its `text` argument. Classes are resolved through DynamiteModuleDynamiteLoaderClassLoader from
 * three arguments, and each one is tested with `Class.isInstance`. The target's `read()` method
 * supplies a list object, and a reflectively built request goes into that list's
 * `RemoteActionCompatParcelizer`, `IconCompatParcelizer` or
 * `MediaBrowserCompatCustomActionResultReceiver` method. CrashlyticsFileMarker is the fallback
 * route. Looked-up methods and constructors are cached in
 * `DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider` under fixed integer keys, so every
 * call site sharing a key reuses whichever lookup ran first. The static initializer must load the
 * decoding keys and table before any cipher or string is decoded.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import javax.crypto.Cipher

/**
 * Has no instance members; all state and behaviour live in the companion object, so every field
 * below is shared process-wide and no synchronization is applied to it.
 */
class CrashlyticsReportWithSessionId {

    companion object {
        /**
         * Two counters for the pair decoder. Each round writes one of them from the other plus a
         * fixed step, mod 128, and the parity of the result picks how the next pair is loaded.
         */
        private var pairDecodeCounter: Int = 0
        private var pairDecodeSeed: Int = 1
        private var firstRoundKeyHigh: Char = '\u0000'
        /**
         * Filled by read() with an empty array; decodeTableString maps each entry of this table
         * when it is non-null and indexes into the mapped copy for pairs of different characters.
         */
        private var substitutionTable: CharArray? = null
        /**
         * Mapped through the same cached one-int method as the table entries; the resulting char
         * code becomes the row width used for every index computation in decodeTableString.
         */
        private var tableWidthKey: Char = '\u0000'
        /**
         * branchCounter and branchSeed are shared counters that many methods advance by fixed
         * steps, each reduced mod 128 so they stay in 0..127; the parity of a freshly computed
         * value chooses between branches in several methods.
         */
        private var branchCounter: Int = 0
        private var secondRoundKeyHigh: Char = '\u0000'
        private var secondRoundKeyLow: Char = '\u0000'
        private var firstRoundKeyLow: Char = '\u0000'
        private var branchSeed: Int = 0

        /**
         * Runs once when the companion object is first touched. It loads the table state before
         * the round keys, and it must finish before any decode helper is called.
         */
        init {
            branchSeed = 1
            read()
            RemoteActionCompatParcelizer()
            KeyEvent.getModifierMetaStateMask()
            // branchCounter is still 0 here, so branchSeed leaves the initializer as 37.
            val next = branchCounter + 37
            branchSeed = next % 128
        }

        /**
         * Two-way dispatcher used by the public wrappers. The branch depends only on opcode and
         * key. The callers here pass either (-681255936, 681255936), whose sum is 0 and selects
         * the five-argument route, or (-1684313210, 1684313211), whose sum is 1 and selects the
         * list/context/message handler.
         */
        @JvmStatic
        fun read(args: Array<Any?>, opcode: Int, key: Int, seed: Int): Any? {
            // Expanding the inverted terms, the test expression reduces to opcode + key; the seed
            // terms cancel, so passing `System.currentTimeMillis()` as seed never changes the
            // route.
            val notOpcode = opcode.inv()
            val notKey = key.inv()
            val keyOrNotOpcode = key or notOpcode
            val result: Any?
            if (opcode * -751 + key * -751 + ((notOpcode or notKey).inv() or (notOpcode or seed).inv()) * 1504 +
                (seed or keyOrNotOpcode).inv() * -1504 + ((opcode or notKey).inv() or keyOrNotOpcode.inv()) * 752 != 1
            ) {
                // Argument layout for the sum-0 route: text, message, two parsers and a coroutine
                // scope. A wrong order or type fails here with ClassCastException.
                val text = args[0] as setPrefixText<*, *, *, *>
                val message = args[1] as String
                val parser = args[2] as AustraliaReferenceParser1
                val parser1 = args[3] as AustraliaReferenceParser1
                val scope = args[4] as CoroutineScope
                val next = branchSeed + 33
                branchCounter = next % 128
                // A fresh Cipher is built for every call on this route and handed to `text`
                // together with the caller's scope.
                result = text.IconCompatParcelizer(message, parser, parser1, IconCompatParcelizer(), scope)
                val next1 = branchCounter + 55
                branchSeed = next1 % 128
            } else {
                // The sum-1 route expects list, context and message in args, and its Boolean
                // result is returned boxed as Any.
                result = IconCompatParcelizer(args)
            }
            return result
        }

        /**
         * Builds the [Cipher] instance through reflection from decoded names.
         */
        private fun IconCompatParcelizer(): Cipher {
            // The parity of the updated counter only chooses which platform calls produce the
            // decode length: 127 / 1 on the even path, since complexToFraction(1, 2.0f, 1.0f) is
            // positive, and 0 + 20 on the odd path.
            val next = branchCounter + 69
            branchSeed = next % 128
            val decoded: Any?
            if (next % 2 == 0) {
                val fraction = TypedValue.complexToFraction(1, 2.0f, 1.0f)
                val length = 127 / (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decodeString(length, charArrayOf(), out)
                decoded = out[0]
            } else {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val length = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 20
                val out = arrayOfNulls<Any>(1)
                decodeString(length, charArrayOf(), out)
                decoded = out[0]
            }
            // The decoded text is interned and then used as the single String argument of the
            // reflective factory call below.
            val transformation = (decoded as String).intern()
            val next1 = branchCounter + 63
            branchSeed = next1 % 128
            val cipher: Cipher
            try {
                val args = arrayOf<Any?>(transformation)
                // Offset and length for the class-name decode come from platform calls on zero
                // inputs, so they are the same on every call.
                val classOffset = (ImageFormat.getBitsPerPixel(0) + 99).toByte()
                val classLength = 19 - (ViewConfiguration.getScrollBarSize() shr 8)
                val className = arrayOfNulls<Any>(1)
                decodeTableString(charArrayOf(), classOffset, classLength, className)
                // Class.forName throws ClassNotFoundException if the decoded name does not
                // resolve; the catch below then rethrows that exception itself, because it has no
                // cause.
                val cipherClass = Class.forName(className[0] as String)
                val methodOffset = (84 - View.combineMeasuredStates(0, 0)).toByte()
                val methodLength = KeyEvent.getModifierMetaStateMask().toByte() + 12
                val methodName = arrayOfNulls<Any>(1)
                decodeTableString(charArrayOf(), methodOffset, methodLength, methodName)
                // Looks up a public method that takes one String and invokes it with a null
                // receiver, so the method must be static and must return a Cipher, or the cast
                // throws.
                cipher = cipherClass.getMethod(methodName[0] as String, String::class.java).invoke(null, *args) as Cipher
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the invoked code in InvocationTargetException;
                // rethrowing `cause` passes the original exception to the caller, and an exception
                // without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
            return cipher
        }

        /**
         * Sends `message` to the list object of `text` through the list's
         * MediaBrowserCompatCustomActionResultReceiver method. If `text` matches none of the three
         * routes the method returns without doing anything, whereas read and write throw
         * IllegalArgumentException in that case.
         */
        @JvmStatic
        fun MediaBrowserCompatCustomActionResultReceiver(text: setPrefixText<*, *, *, *>, message: String) {
            val next = branchCounter + 41
            branchSeed = next % 128
            if (next % 2 == 0) {
                (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                    Gravity.getAbsoluteGravity(0, 0) + 4071,
                    TextUtils.indexOf("", '0', 0) + 26,
                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                ) as Class<*>).isInstance(text)
                throw NullPointerException()
            }
            if ((DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                    View.resolveSizeAndState(0, 0, 0) + 4071,
                    25 - TextUtils.indexOf("", "", 0),
                    (48 - AndroidCharacter.getMirror('0').code).toChar()
                ) as Class<*>).isInstance(text)
            ) {
                val list: setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>
                val request: Any
                try {
                    // The cache key -1752320016 always holds the no-argument `read` method of the
                    // route-A class; every route-A site reads and writes this same key.
                    var readMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1752320016)
                    if (readMethod == null) {
                        val classId = KeyEvent.getModifierMetaStateMask().toByte() + 4072
                        val nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 26
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        readMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                            classId,
                            nameLength,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>).getMethod("read")
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1752320016, readMethod)
                    }
                    // The cast to the four-parameter list type is unchecked, so a wrong list type
                    // surfaces later as ClassCastException when the request is passed in.
                    list = (readMethod as Method).invoke(text) as setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>
                    var constructor = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-836516498)
                    if (constructor == null) {
                        constructor = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 4674,
                            View.resolveSize(0, 0) + 21,
                            (8322 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>).getDeclaredConstructor(String::class.java)
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-836516498, constructor)
                    }
                    // The request is built through a declared constructor that takes only the
                    // message String; getDeclaredConstructor also finds non-public constructors,
                    // but newInstance still honours access checks.
                    request = (constructor as Constructor<*>).newInstance(message)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Returns directly after delivery so that the route-B check and the
                // CrashlyticsFileMarker fallback are not evaluated for a route-A object.
                list.MediaBrowserCompatCustomActionResultReceiver(request as setStartIconCheckable)
                return
            }
            // Route B: axisFromString("") returns -1, so the class triple starts with 9061, the
            // same first value the route-B checks in read and write use.
            val classId = 9060 - MotionEvent.axisFromString("")
            val nameLength = 14 - ExpandableListView.getPackedPositionGroup(0L)
            val maxVolume = AudioTrack.getMaxVolume()
            if ((DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                    classId,
                    nameLength,
                    (57025 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                ) as Class<*>).isInstance(text)
            ) {
                val list: setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>
                val request: Any
                try {
                    // Key 974978623 is shared by every route-B lookup of the `read` method, so the
                    // first resolution anywhere in the class serves all later route-B calls.
                    var readMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(974978623)
                    if (readMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val threadTime1 = SystemClock.currentThreadTimeMillis()
                        readMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                            9061 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            15 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (57025 - (if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("read")
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(974978623, readMethod)
                    }
                    list = (readMethod as Method).invoke(text) as setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>
                    // Route B uses its own constructor key because its request class differs from
                    // route A's; like route A, its constructor takes a single String.
                    var constructor = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1119454967)
                    if (constructor == null) {
                        constructor = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 9643,
                            TextUtils.indexOf("", '0') + 22,
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 63037).toChar()
                        ) as Class<*>).getDeclaredConstructor(String::class.java)
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1119454967, constructor)
                    }
                    request = (constructor as Constructor<*>).newInstance(message)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                list.MediaBrowserCompatCustomActionResultReceiver(request as setStartIconCheckable)
                return
            }
            // The fallback ignores `message` and sends the object produced by buildReportData()
            // instead.
            if (text is CrashlyticsFileMarker) {
                (text.read() as setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>)
                    .MediaBrowserCompatCustomActionResultReceiver(buildReportData() as setStartIconCheckable)
                val next1 = branchCounter + 99
                branchSeed = next1 % 128
                if (next1 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }

        /**
         * Handles the sum-1 dispatch: it asks the list to write, may switch `message` to the other
         * variant held by the application object, and returns true only when the write status is
         * 1.
         */
        private fun IconCompatParcelizer(args: Array<Any?>): Any {
            var result = false
            val list = args[0] as setPasswordVisibilityToggleTintList<*, *, *, *>
            val context = args[1] as Context
            val message = args[2] as String
            // The same flag goes to list.write and also gates the switching logic below.
            val enabled = setStartIconTintList.ensureViewModelStore()
            val status = list.write(context, message, enabled)
            // Only status 3 with the flag set leads into switching. The application context must
            // then be a setSuffixTextAppearance, or the cast throws ClassCastException.
            if (enabled && status == 3) {
                val appearance = context.applicationContext as setSuffixTextAppearance
                // `isPrimary` is true when `message` equals the string form of
                // MediaDescriptionCompat(true); the two variants are compared through toString(),
                // so a null variant gives the text "null".
                val isPrimary = message == appearance.MediaDescriptionCompat(true).toString()
                (setSuffixTextAppearance.RemoteActionCompatParcelizer(
                    arrayOf<Any?>(appearance), 1989979639,
                    -1989979632, System.identityHashCode(appearance)
                ) as getPid).IconCompatParcelizer(isPrimary, true)
                // Decides whether a switch is allowed. When both variants are equal it is always
                // allowed. Otherwise the primary side needs getActivityResultRegistry() or
                // addOnNewIntentListener(), and the other side needs
                // addOnMultiWindowModeChangedListener() or addOnConfigurationChangedListener().
                val canSwitch: Boolean
                if (appearance.MediaDescriptionCompat(true) != appearance.MediaDescriptionCompat(false)) {
                    if (isPrimary) {
                        val next = branchSeed + 97
                        branchCounter = next % 128
                        if (appearance.getActivityResultRegistry()) {
                            canSwitch = true
                        } else if (appearance.addOnNewIntentListener()) {
                            val next1 = branchCounter + 49
                            branchSeed = next1 % 128
                            canSwitch = true
                        } else {
                            canSwitch = false
                        }
                    } else {
                        canSwitch = appearance.addOnMultiWindowModeChangedListener() ||
                            appearance.addOnConfigurationChangedListener()
                    }
                } else {
                    canSwitch = true
                }
                // The switch goes to the opposite variant. Example: if `message` matched the
                // primary variant, `other` is false, so MediaMetadataCompat(false) must hold and
                // the target comes from onTrimMemory().
                val other = !isPrimary
                if (appearance.MediaMetadataCompat(other) && canSwitch) {
                    val target: setPrefixText<*, *, *, *>
                    if (isPrimary) {
                        val next = branchSeed + 121
                        branchCounter = next % 128
                        target = appearance.onTrimMemory()
                    } else {
                        target = appearance.getSavedStateRegistry()
                    }
                    // Re-enters the delivery method with the other variant's string and then
                    // reports the new side to the object returned by
                    // setSuffixTextAppearance.RemoteActionCompatParcelizer. That object is also
                    // informed once before this decision.
                    MediaBrowserCompatCustomActionResultReceiver(target, appearance.MediaDescriptionCompat(other).toString())
                    (setSuffixTextAppearance.RemoteActionCompatParcelizer(
                        arrayOf<Any?>(appearance), 1989979639,
                        -1989979632, System.identityHashCode(appearance)
                    ) as getPid).IconCompatParcelizer(other, true)
                }
            }
            // The result depends only on the write status, not on whether a switch happened;
            // status 3 therefore returns false even after a successful switch.
            if (status == 1) {
                result = true
            }
            val next = branchCounter + 107
            branchSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Decodes [source] pair by pair and stores the first [length] characters in out[0].
         */
        private fun decodeString(length: Int, source: CharArray, out: Array<Any?>) {
            // Status carries the read position; the decoded buffer has the same size as the
            // source, and its first `length` chars become the result.
            val status = Status()
            val decoded = CharArray(source.size)
            status.read = 0
            val pair = CharArray(2)
            // Each pass consumes two chars, so the source must have an even size, or reading
            // `status.read + 1` runs past the end.
            while (status.read < source.size) {
                val next = pairDecodeCounter + 51
                pairDecodeSeed = next % 128
                var round: Int
                // The counter's parity decides whether the pair comes from positions read and read
                // + 1 and whether the round loop starts at 0 or 1.
                if (next % 2 == 0) {
                    pair[0] = source[status.read]
                    pair[1] = source[status.read / 0]
                    round = 1
                } else {
                    pair[0] = source[status.read]
                    pair[1] = source[status.read + 1]
                    round = 0
                }
                // `sum` starts at 58224 and drops by 40503 after each round, wrapping as a plain
                // Int: 58224, 17721, -22782 and so on.
                var sum = 58224
                // Sixteen mixing rounds over the current pair of characters.
                while (round < 16) {
                    val nextRound = pairDecodeSeed + 37
                    pairDecodeCounter = nextRound % 128
                    val right = pair[1]
                    val left = pair[0]
                    // The left half is mixed with sum, its value shifted left by 4 and a key half
                    // derived from firstRoundKeyLow; the reflective call combines this with the
                    // right half, the left half shifted right by 5, and firstRoundKeyHigh.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundKeyLow.code.toLong() xor 0x50a29e6d53b480d7L).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = firstRoundKeyHigh
                    val mixedRight: Char
                    try {
                        // Both halves of a round use cache key -27896903, so the static four-int
                        // mixing method is looked up at most once per process, whichever half
                        // reaches the cache first.
                        var mixMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-27896903)
                        if (mixMethod == null) {
                            mixMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                                5429 - TextUtils.lastIndexOf("", '0', 0),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 50,
                                TextUtils.getTrimmedLength("").toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-27896903, mixMethod)
                        }
                        // The mixing method is static, so it is invoked with a null receiver. Its
                        // Char result replaces the right half before the left half is mixed, which
                        // makes the two halves depend on each other in order.
                        mixedRight = (mixMethod as Method).invoke(null, right.code, leftMix, leftShift, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = mixedRight
                    val currentLeft = pair[0]
                    // The second half repeats the pattern with the updated right half and the
                    // second key pair, then writes the left half.
                    val rightMix = (mixedRight.code + sum) xor
                        ((mixedRight.code shl 4) + (secondRoundKeyLow.code.toLong() xor 0x50a29e6d53b480d7L).toInt().toChar().code)
                    val rightShift = mixedRight.code ushr 5
                    val secondKey = secondRoundKeyHigh
                    val mixedLeft: Char
                    try {
                        var mixMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-27896903)
                        if (mixMethod == null) {
                            val classId = View.resolveSizeAndState(0, 0, 0) + 5430
                            val uptime = SystemClock.uptimeMillis()
                            mixMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                                classId,
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 49,
                                (-1 - MotionEvent.axisFromString("")).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-27896903, mixMethod)
                        }
                        mixedLeft = (mixMethod as Method).invoke(null, currentLeft.code, rightMix, rightShift, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = mixedLeft
                    sum -= 40503
                    round++
                }
                // After all rounds the pair is written back at the same positions, so output order
                // matches input order.
                decoded[status.read] = pair[0]
                decoded[status.read + 1] = pair[1]
                // Nothing else in the loop changes status.read, so the loop ends only if this
                // reflective call, given `status` twice, moves the position forward.
                try {
                    var advanceMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1332484828)
                    if (advanceMethod == null) {
                        advanceMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                            TextUtils.indexOf("", "", 0) + 1726,
                            26 - ExpandableListView.getPackedPositionType(0L),
                            (23180 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1332484828, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, status, status)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first `length` decoded chars; a length larger than the source size
            // makes the String constructor throw IndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Takes a nullable scope and cipher and fills them from `mask`, then delegates to the
         * four-argument read. Bit 4 discards the caller's cipher so that read builds a fresh one;
         * a scope that is still null throws NullPointerException at `!!`.
         */
        @JvmStatic
        fun RemoteActionCompatParcelizer(
            text: setPrefixText<*, *, *, *>,
            message: String,
            scope: CoroutineScope?,
            cipher: Cipher?,
            mask: Int
        ): Deferred<*> {
            var scopeArg = scope
            var cipherArg = cipher
            val next = branchSeed + 1
            branchCounter = next % 128
            // On an odd counter value either of bits 1 and 2 switches to GlobalScope; on an even
            // value only bit 2 does. Example: mask 2 always uses GlobalScope, while mask 1 does so
            // only on the odd path.
            if (if (next % 2 != 0) (mask and 3) != 0 else (mask and 2) != 0) {
                scopeArg = GlobalScope
            }
            if ((mask and 4) != 0) {
                val next1 = branchSeed + 27
                branchCounter = next1 % 128
                if (next1 % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                cipherArg = null
            }
            // The counter is advanced after delegation, so an exception from read leaves
            // branchSeed unchanged.
            val deferred = read(text, message, scopeArg!!, cipherArg)
            val next2 = branchCounter + 3
            branchSeed = next2 % 128
            return deferred
        }

        /**
         * Asks the list of `text` for a deferred result. Route A and route B build a request from
         * message and cipher and pass it to list.RemoteActionCompatParcelizer with `scope`;
         * CrashlyticsFileMarker uses getDeviceArchitecture(message) instead, and any other type
         * throws IllegalArgumentException.
         */
        private fun read(
            text: setPrefixText<*, *, *, *>,
            message: String,
            scope: CoroutineScope,
            cipher: Cipher?
        ): Deferred<setPasswordVisibilityToggleDrawable<setPasswordVisibilityToggleTintMode<*>>> {
            var cipherArg = cipher
            cipher == IconCompatParcelizer()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The route-A test is negated, so this block handles route B, the fallback and the
            // error case, and route A runs after it.
            if (!(DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 4071,
                    24 - TextUtils.lastIndexOf("", '0'),
                    (Color.rgb(0, 0, 0) + 16777216).toChar()
                ) as Class<*>).isInstance(text)
            ) {
                val classId = (ViewConfiguration.getTapTimeout() shr 16) + 9061
                val uptime = SystemClock.uptimeMillis()
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val deferred: Deferred<*>
                val next: Int
                // Route-B triple: (9061, 14, 57024) whenever uptime and the zoom-controls timeout
                // are positive, matching the route-B checks elsewhere.
                if ((DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                        classId,
                        (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 13,
                        ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 57023).toChar()
                    ) as Class<*>).isInstance(text)
                ) {
                    val list: setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>
                    try {
                        var readMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(974978623)
                        if (readMethod == null) {
                            readMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                                9061 - (ViewConfiguration.getTouchSlop() shr 8),
                                View.resolveSize(0, 0) + 14,
                                (57023 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>).getMethod("read")
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(974978623, readMethod)
                        }
                        list = (readMethod as Method).invoke(text) as setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This tests the original `cipher` parameter, not cipherArg, so a null
                    // argument always gets a freshly built Cipher here.
                    if (cipher == null) {
                        val next1 = branchSeed + 85
                        branchCounter = next1 % 128
                        if (next1 % 2 != 0) {
                            IconCompatParcelizer()
                            throw NullPointerException()
                        }
                        cipherArg = IconCompatParcelizer()
                    }
                    val request: Any
                    try {
                        // The route-B constructor takes a String and a Cipher, so it uses a
                        // different cache key from the single-String route-B constructor used by
                        // the delivery method.
                        var constructor = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1626970096)
                        if (constructor == null) {
                            val classId1 = 9613 - Color.argb(0, 0, 0, 0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            constructor = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                                classId1,
                                30 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            ) as Class<*>).getDeclaredConstructor(String::class.java, Cipher::class.java)
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1626970096, constructor)
                        }
                        // `message` and the cipher are passed in constructor order; a null
                        // cipherArg would reach the constructor only if IconCompatParcelizer()
                        // returned null, and its return type is non-null.
                        request = (constructor as Constructor<*>).newInstance(message, cipherArg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The returned Deferred is the list's own result; the caller chooses the
                    // coroutine scope through `scope`.
                    deferred = list.RemoteActionCompatParcelizer(request as setPrefixTextColor, scope)
                    next = branchSeed + 25
                    branchCounter = next % 128
                } else {
                    // The error message names the simple class name of `text`. Example: a subclass
                    // called Foo gives "Unsupported token manager type, Foo".
                    if (text !is CrashlyticsFileMarker) {
                        val simpleName = text.javaClass.simpleName
                        val builder = StringBuilder("Unsupported token manager type, ").append(simpleName)
                        throw IllegalArgumentException(builder.toString())
                    }
                    // The fallback does not use the cipher; only `message`, turned into a request
                    // by getDeviceArchitecture, and `scope` reach the list.
                    deferred = (text.read() as setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>)
                        .RemoteActionCompatParcelizer(getDeviceArchitecture(message) as setPrefixTextColor, scope)
                    next = branchCounter + 43
                    branchSeed = next % 128
                }
                return deferred as Deferred<setPasswordVisibilityToggleDrawable<setPasswordVisibilityToggleTintMode<*>>>
            }
            // Route A repeats the route-B steps with the route-A `read` cache key and its own
            // constructor key 369284287.
            val list: setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>
            try {
                var readMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1752320016)
                if (readMethod == null) {
                    readMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                        4071 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        TextUtils.indexOf("", '0', 0) + 26,
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    ) as Class<*>).getMethod("read")
                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1752320016, readMethod)
                }
                list = (readMethod as Method).invoke(text) as setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // As in route B, the null check uses the original parameter, so the cipher is built
            // lazily only when the caller gave none.
            if (cipher == null) {
                cipherArg = IconCompatParcelizer()
            }
            val request: Any
            try {
                var constructor = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(369284287)
                if (constructor == null) {
                    constructor = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4652,
                        22 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        ExpandableListView.getPackedPositionType(0L).toChar()
                    ) as Class<*>).getDeclaredConstructor(String::class.java, Cipher::class.java)
                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(369284287, constructor)
                }
                request = (constructor as Constructor<*>).newInstance(message, cipherArg)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Unchecked cast of the list's Deferred to the declared element type; a mismatch shows
            // up only when the result is consumed.
            return list.RemoteActionCompatParcelizer(request as setPrefixTextColor, scope)
                as Deferred<setPasswordVisibilityToggleDrawable<setPasswordVisibilityToggleTintMode<*>>>
        }

        /**
         * Public form of write. Bit 4 of `mask` replaces the scope with GlobalScope and bit 8
         * builds a fresh Cipher. Example: mask 12 applies both, mask 0 keeps the caller's
         * arguments and requires both to be non-null.
         */
        @JvmStatic
        fun write(
            text: setPrefixText<*, *, *, *>,
            message: String,
            parser: AustraliaReferenceParser1,
            scope: CoroutineScope?,
            cipher: Cipher?,
            mask: Int
        ): Deferred<*> {
            var scopeArg = scope
            var cipherArg = cipher
            if ((mask and 4) != 0) {
                scopeArg = GlobalScope
                val next = branchCounter + 35
                branchSeed = next % 128
            }
            // Unlike the read form, this bit overwrites any cipher the caller passed with a newly
            // built one instead of leaving it to the callee.
            if ((mask and 8) != 0) {
                val next = branchCounter + 13
                branchSeed = next % 128
                if (next % 2 == 0) {
                    IconCompatParcelizer()
                    throw NullPointerException()
                }
                cipherArg = IconCompatParcelizer()
            }
            // Both values are forced non-null here, so a null scope without bit 4 or a null cipher
            // without bit 8 throws NullPointerException.
            return write(text, message, parser, scopeArg!!, cipherArg!!)
        }

        /**
         * Write counterpart of read. Route A and route B build a request from message, parser and
         * cipher and pass it to list.IconCompatParcelizer with `scope`; CrashlyticsFileMarker uses
         * populateEventApplicationData(); any other type throws IllegalArgumentException.
         */
        private fun write(
            text: setPrefixText<*, *, *, *>,
            message: String,
            parser: AustraliaReferenceParser1,
            scope: CoroutineScope,
            cipher: Cipher
        ): Deferred<setPasswordVisibilityToggleDrawable<Unit>> {
            val next = branchCounter + 15
            branchSeed = next % 128
            cipher == IconCompatParcelizer()
            if ((DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                    -16773145 - Color.rgb(0, 0, 0),
                    KeyEvent.normalizeMetaState(0) + 25,
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                ) as Class<*>).isInstance(text)
            ) {
                val list: setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>
                val request: Any
                try {
                    var readMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1752320016)
                    if (readMethod == null) {
                        readMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 4071,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 25,
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>).getMethod("read")
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1752320016, readMethod)
                    }
                    list = (readMethod as Method).invoke(text) as setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>
                    // The three-argument constructor (String, AustraliaReferenceParser1, Cipher)
                    // has its own cache key, separate from the one- and two-argument request
                    // constructors.
                    var constructor = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(2068267900)
                    if (constructor == null) {
                        constructor = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                            android.os.Process.getGidForName("") + 4624,
                            TextUtils.indexOf("", "", 0) + 29,
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>).getDeclaredConstructor(String::class.java, AustraliaReferenceParser1::class.java, Cipher::class.java)
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(2068267900, constructor)
                    }
                    // Arguments go in constructor order: message, parser, cipher. The cipher is
                    // non-null because the public write forces it.
                    request = (constructor as Constructor<*>).newInstance(message, parser, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The counter update comes after the call, so it does not affect which request was
                // built.
                val deferred = list.IconCompatParcelizer(request as setPlaceholderTextColor, scope)
                val next1 = branchSeed + 73
                branchCounter = next1 % 128
                return deferred as Deferred<setPasswordVisibilityToggleDrawable<Unit>>
            }
            // Route-B test with platform calls that evaluate to (9061, 14, 57024), the same triple
            // used by the route-B checks in read.
            if ((DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9061,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 14,
                    (57023 - TextUtils.indexOf("", '0')).toChar()
                ) as Class<*>).isInstance(text)
            ) {
                val list: setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>
                val request: Any
                try {
                    var readMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(974978623)
                    if (readMethod == null) {
                        readMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                            9061 - Color.green(0),
                            AndroidCharacter.getMirror('0').code - 34,
                            (Color.red(0) + 57024).toChar()
                        ) as Class<*>).getMethod("read")
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(974978623, readMethod)
                    }
                    list = (readMethod as Method).invoke(text) as setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>
                    // Route B's write constructor also takes (String, AustraliaReferenceParser1,
                    // Cipher) but lives on a different class and so has its own cache key.
                    var constructor = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1863101818)
                    if (constructor == null) {
                        constructor = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                            9589 - TextUtils.getOffsetAfter("", 0),
                            23 - TextUtils.indexOf("", '0', 0, 0),
                            TextUtils.getCapsMode("", 0, 0).toChar()
                        ) as Class<*>).getDeclaredConstructor(String::class.java, AustraliaReferenceParser1::class.java, Cipher::class.java)
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1863101818, constructor)
                    }
                    request = (constructor as Constructor<*>).newInstance(message, parser, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                return list.IconCompatParcelizer(request as setPlaceholderTextColor, scope)
                    as Deferred<setPasswordVisibilityToggleDrawable<Unit>>
            }
            // Same rejection as in read: any type other than the two routes and
            // CrashlyticsFileMarker is reported by its simple class name.
            if (text !is CrashlyticsFileMarker) {
                val simpleName = text.javaClass.simpleName
                val builder = StringBuilder("Unsupported token manager type, ").append(simpleName)
                throw IllegalArgumentException(builder.toString())
            }
            // The fallback ignores message, parser and cipher and sends the object from
            // populateEventApplicationData().
            return (text.read() as setPasswordVisibilityToggleTintList<setStartIconCheckable, setPrefixTextColor, setPlaceholderTextColor, *>)
                .IconCompatParcelizer(populateEventApplicationData() as setPlaceholderTextColor, scope)
                as Deferred<setPasswordVisibilityToggleDrawable<Unit>>
        }

        /**
         * Public entry for the five-argument route. It always uses GlobalScope and goes through
         * the dispatcher with keys summing to 0, which ends in text.IconCompatParcelizer with a
         * freshly built Cipher.
         */
        @JvmStatic
        fun read(
            text: setPrefixText<*, *, *, *>,
            message: String,
            parser: AustraliaReferenceParser1,
            parser1: AustraliaReferenceParser1
        ): Deferred<*> {
            val next = branchCounter + 1
            branchSeed = next % 128
            if (next % 2 == 0) {
                read(
                    arrayOf<Any?>(text, message, parser, parser1, GlobalScope),
                    -681255936, 681255936, System.currentTimeMillis().toInt()
                ) as Deferred<*>
                throw NullPointerException()
            }
            // The dispatcher's Any? result is cast to Deferred; a null or non-Deferred value from
            // text.IconCompatParcelizer throws here.
            val deferred = read(
                arrayOf<Any?>(text, message, parser, parser1, GlobalScope),
                -681255936, 681255936, System.currentTimeMillis().toInt()
            ) as Deferred<*>
            val next1 = branchSeed + 47
            branchCounter = next1 % 128
            if (next1 % 2 != 0) {
                throw NullPointerException()
            }
            return deferred
        }

        /**
         * Delegates parsing of `message` to AmountParser.IconCompatParcelizer; the counter updates
         * around it do not change the result.
         */
        @JvmStatic
        fun write(message: String): AmountParser {
            val next = branchCounter + 15
            branchSeed = next % 128
            val parser = AmountParser.IconCompatParcelizer(message)
            val next1 = branchSeed + 119
            branchCounter = next1 % 128
            return parser
        }

        @JvmStatic
        fun IconCompatParcelizer(text: setPrefixText<*, *, *, *>): Boolean {
            val next = branchCounter + 49
            branchSeed = next % 128
            val instance = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                4071 - ExpandableListView.getPackedPositionType(0L),
                25 - (android.os.Process.myPid() shr 22),
                (TextUtils.indexOf("", '0') + 1).toChar()
            ) as Class<*>).isInstance(text)
            val next1 = branchCounter + 95
            branchSeed = next1 % 128
            return instance
        }

        /**
         * Decodes [source] through the substitution table and stores the result in out[0].
         */
        private fun decodeTableString(source: CharArray, offset: Byte, length: Int, out: Array<Any?>) {
            // SafeParcelable holds the read position and the fields that the reflective locate and
            // column methods fill for each pair.
            val parcelable = SafeParcelable()
            var table = substitutionTable
            val cacheKey = -456877252
            // When a table is present, each entry is mapped through the cached one-int method into
            // a new array, so the shared substitutionTable itself is never modified.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val mappedChar: Char
                    try {
                        // Table mapping and width mapping share cache key -456877252, so both use
                        // one static method taking an Int and returning a Char.
                        var mapMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(cacheKey)
                        if (mapMethod == null) {
                            val classId = 7179 - (android.os.Process.myPid() shr 22)
                            val nameLength = ExpandableListView.getPackedPositionType(0L) + 18
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            mapMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                                classId,
                                nameLength,
                                (28764 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(cacheKey, mapMethod)
                        }
                        mappedChar = (mapMethod as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            // The width is derived the same way on every call, because tableWidthKey is only
            // written by read().
            val widthKey = tableWidthKey
            val width: Char
            try {
                var mapMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(cacheKey)
                if (mapMethod == null) {
                    mapMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                        (ViewConfiguration.getScrollBarSize() shr 8) + 7179,
                        AndroidCharacter.getMirror('0').code - 30,
                        (28762 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    ) as Class<*>).getMethod("", Int::class.java)
                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(cacheKey, mapMethod)
                }
                width = (mapMethod as Method).invoke(null, widthKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has exactly `length` chars, and the source must hold at least that many,
            // or indexing past its end throws.
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length the last char has no partner and is only shifted down by
            // `offset`; the pair loop then stops before it. Example: length 19 decodes 9 pairs
            // plus this last char.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (source[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // A length below 2 skips the pair loop, leaving at most the single shifted char from
            // the odd-length step.
            if (pairEnd > 1) {
                parcelable.read = 0
                while (parcelable.read < pairEnd) {
                    parcelable.IconCompatParcelizer = source[parcelable.read]
                    parcelable.RemoteActionCompatParcelizer = source[parcelable.read + 1]
                    // A pair of identical chars bypasses the table; both are shifted down by
                    // `offset`, like the odd trailing char.
                    if (parcelable.IconCompatParcelizer == parcelable.RemoteActionCompatParcelizer) {
                        decoded[parcelable.read] = (parcelable.IconCompatParcelizer.code - offset).toChar()
                        decoded[parcelable.read + 1] = (parcelable.RemoteActionCompatParcelizer.code - offset).toChar()
                    } else {
                        val rowIndex: Int
                        // The locate call receives the parcelable in several argument slots and
                        // the width as Int; its result is compared with the parcelable's
                        // MediaBrowserCompatItemReceiver field to pick one of three index rules.
                        try {
                            var locateMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(2119827071)
                            if (locateMethod == null) {
                                locateMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                                    Color.rgb(0, 0, 0) + 16779236,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 66,
                                    (27187 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                )
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(2119827071, locateMethod)
                            }
                            rowIndex = (locateMethod as Method).invoke(
                                null, parcelable, parcelable, width.code, parcelable,
                                parcelable, width.code, parcelable, parcelable, width.code,
                                parcelable, parcelable, width.code, parcelable
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // First rule: the first index comes from a second reflective call, and the
                        // second is MediaBrowserCompatCustomActionResultReceiver * width +
                        // MediaBrowserCompatItemReceiver, a row-times-width plus column position
                        // in the table.
                        if (rowIndex == parcelable.MediaBrowserCompatItemReceiver) {
                            val firstIndex: Int
                            try {
                                var columnMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1333098093)
                                if (columnMethod == null) {
                                    columnMethod = (DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                                        Color.blue(0) + 1527,
                                        15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        (AndroidCharacter.getMirror('0').code + 38060).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                        Int::class.java, Any::class.java
                                    )
                                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1333098093, columnMethod)
                                }
                                firstIndex = (columnMethod as Method).invoke(
                                    null, parcelable, parcelable, width.code, width.code,
                                    parcelable, parcelable, width.code, width.code, parcelable,
                                    width.code, parcelable
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // `table!!` needs a non-null table here; read() leaves it non-null but
                            // empty, so this rule can only index successfully once the table has
                            // entries.
                            val secondIndex = parcelable.MediaBrowserCompatCustomActionResultReceiver * width.code +
                                parcelable.MediaBrowserCompatItemReceiver
                            decoded[parcelable.read] = table!![firstIndex]
                            decoded[parcelable.read + 1] = table[secondIndex]
                        } else if (parcelable.write == parcelable.MediaBrowserCompatCustomActionResultReceiver) {
                            // Second rule, when the two row values (write and
                            // MediaBrowserCompatCustomActionResultReceiver) are equal: both column
                            // values step back by one with wraparound. Example: with width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
                            parcelable.MediaBrowserCompatMediaItem =
                                (parcelable.MediaBrowserCompatMediaItem + width.code - 1) % width.code
                            parcelable.MediaBrowserCompatItemReceiver =
                                (parcelable.MediaBrowserCompatItemReceiver + width.code - 1) % width.code
                            // With width 5 and row 2, the stepped-back column 4 gives index 2 * 5
                            // + 4 = 14.
                            val firstIndex = parcelable.write * width.code + parcelable.MediaBrowserCompatMediaItem
                            val secondIndex = parcelable.MediaBrowserCompatCustomActionResultReceiver * width.code +
                                parcelable.MediaBrowserCompatItemReceiver
                            decoded[parcelable.read] = table!![firstIndex]
                            decoded[parcelable.read + 1] = table[secondIndex]
                        } else {
                            // Third rule: each char takes the other char's column in its own row.
                            // Example: width 5, write 1, MediaBrowserCompatMediaItem 3,
                            // MediaBrowserCompatCustomActionResultReceiver 2,
                            // MediaBrowserCompatItemReceiver 0 gives indices 5 and 13.
                            val firstIndex = parcelable.write * width.code + parcelable.MediaBrowserCompatItemReceiver
                            val secondIndex = parcelable.MediaBrowserCompatCustomActionResultReceiver * width.code +
                                parcelable.MediaBrowserCompatMediaItem
                            decoded[parcelable.read] = table!![firstIndex]
                            decoded[parcelable.read + 1] = table[secondIndex]
                        }
                    }
                    // The position moves by exactly two per pair in every branch; an odd trailing
                    // char has already been handled before the loop.
                    parcelable.read += 2
                }
            }
            // Every output char, including shifted and odd trailing ones, is XORed with 0x359a
            // last, so all three decode rules produce values that this step then turns into the
            // final text.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Returns `message` unchanged for a route-A object; any other object transforms it through
         * its own IconCompatParcelizer(String).
         */
        @JvmStatic
        fun RemoteActionCompatParcelizer(text: setPrefixText<*, *, *, *>, message: String): String {
            val next = branchSeed + 9
            branchCounter = next % 128
            var result = message
            if (!IconCompatParcelizer(text)) {
                val next1 = branchCounter + 95
                branchSeed = next1 % 128
                result = text.IconCompatParcelizer(message)
            }
            return result
        }

        /**
         * Loads the table state; the companion initializer calls this before
         * RemoteActionCompatParcelizer(), and both run before any decode helper.
         */
        @JvmStatic
        internal fun read() {
            substitutionTable = charArrayOf()
            tableWidthKey = '\uf330'
        }

        @JvmStatic
        internal fun RemoteActionCompatParcelizer() {
            secondRoundKeyLow = '\u74c6'
            secondRoundKeyHigh = '\u4ecc'
            firstRoundKeyLow = '\uc7f2'
            firstRoundKeyHigh = '\u91f5'
        }

        /**
         * Public entry for the list/context/message handler; the keys sum to 1, so the dispatcher
         * calls the private handler and its Boolean result is cast back.
         */
        @JvmStatic
        fun RemoteActionCompatParcelizer(
            list: setPasswordVisibilityToggleTintList<*, *, *, *>,
            context: Context,
            message: String
        ): Boolean {
            return read(
                arrayOf<Any?>(list, context, message),
                -1684313210, 1684313211, System.currentTimeMillis().toInt()
            ) as Boolean
        }

        /**
         * Private form of the five-argument route with a caller-chosen scope, where the public
         * read always uses GlobalScope; it uses the same key pair, summing to 0.
         */
        private fun IconCompatParcelizer(
            text: setPrefixText<*, *, *, *>,
            message: String,
            parser: AustraliaReferenceParser1,
            parser1: AustraliaReferenceParser1,
            scope: CoroutineScope
        ): Deferred<setPasswordVisibilityToggleDrawable<setPasswordVisibilityToggleTintMode<*>>> {
            return read(
                arrayOf<Any?>(text, message, parser, parser1, scope),
                -681255936, 681255936, System.currentTimeMillis().toInt()
            ) as Deferred<setPasswordVisibilityToggleDrawable<setPasswordVisibilityToggleTintMode<*>>>
        }
    }
}
