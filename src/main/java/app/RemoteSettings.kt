/*
 * Builds a fixed set of settings once, on first use of the object: each value comes from a primary
 * RemoteSource, else from a fallback RemoteSource, else from a built-in default. Both sources are
 * found lazily through the dependency container, under names that decodeSetting rebuilds from char
 * arrays during init. After init the values never change, and the public accessors only return
 * them. Some accessors read a field directly; others go through dispatch, which picks the value
 * from a selector computed from its integer arguments. Every accessor also rewrites the shared
 * tick and tock counters, which stay in 0..127.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Settings read from a primary remote source, then from a fallback source, then from built-in defaults.
 */
object RemoteSettings : DependencyComponent {

    // Counters used by the string decoder
    private var nextIndex: Int = 0

    /**
     * Written only at the end of decodeSetting, from nextIndex + 69, and kept in 0..127 by the
     * modulo.
     */
    private var stepCounter: Int = 1

    /**
     * Zero until initDecodeKeys runs; decodeSetting mixes all three key fields into every output
     * char.
     */
    private var xorKeyInt: Int = 0

    private var xorKeyLong: Long = 0L

    private var xorKeyChar: Char = '\u0000'

    // Control-flow counters shared by the accessors
    private var tock: Int = 0

    /**
     * Starts at 1 while tock starts at 0; each accessor writes one counter from the other, always
     * mod 128, so both stay in 0..127.
     */
    private var tick: Int = 1

    /**
     * Lazily resolved fallback source; only readFallbackSource reads it, and dispatch reaches that
     * with selector 4.
     */
    private val remoteLazy2: Lazy<Any?>

    /**
     * Lazily resolved primary source, read through remoteValue; the lookup happens on the first
     * read, not at declaration.
     */
    private val remoteLazy: Lazy<Any?>

    /**
     * This and every value below is set exactly once in init and is only read afterwards.
     */
    private val flag1: Boolean

    private val flag2: Boolean

    private val flag3: Boolean

    private val flag4: Boolean

    private val flag5: Boolean

    private val flag6: Boolean

    private val flag7: Boolean

    private val flag8: Boolean

    private val flag9: Boolean

    private val flag10: Boolean

    private val flag11: Boolean

    private val flag13: Boolean

    private val flag14: Boolean

    private val flag15: Boolean

    private val flag16: Boolean

    private val flag17: Boolean

    private val text1: String

    private val textList: List<String>

    private val number1: Double

    private val number2: Double

    private val option: OptionValue?

    private val flag18: Boolean

    private val flag19: Boolean

    private val flag20: Boolean

    private val flag21: Boolean

    /**
     * Runs once, on first access to the object. An exception thrown here fails the object's class
     * initialization, and later uses of the object fail as well.
     */
    init {
        // Must come before the first decodeSetting call, because decodeSetting mixes the key
        // fields into its output and they are zero until this runs.
        initDecodeKeys()
        ViewConfiguration.getKeyRepeatTimeout()
        Drawable.resolveOpacity(0, 0)
        ViewConfiguration.getKeyRepeatTimeout()
        ViewConfiguration.getJumpTapTimeout()
        val component: DependencyComponent = this

        // One-slot array that receives the decoded text, since decodeSetting hands back its result
        // through result[0].
        val fallbackName = arrayOfNulls<Any>(1)
        decodeSetting(
            charArrayOf('\uf1f5', '\ue505', '\u5589', '\u6063'),
            charArrayOf('\u9e13', '\u51b8', '\uc9f2', '\u061b'),
            -229525346 - (ViewConfiguration.getScrollBarSize() shr 8),
            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
            charArrayOf('\u0ccb', '\uc473', '\ub3fb', '\u5a1e', '\u09ec', '\u55a1', '\u00be', '\u69d6', '\ue587',
                '\uaab4', '\u2f4a'),
            fallbackName
        )
        // The decoded text is interned and wrapped as the lookup key for the fallback source.
        val fallbackKey: DependencyKey = NamedDependencyKey((fallbackName[0] as String).intern())
        // Nothing is resolved yet. The lookup runs on the first read of value, in the component's
        // current scope if it is a ScopedComponent, else in the template's root scope.
        remoteLazy2 = lazy(DependencyDefaults.lazyMode()) {
            (if (component is ScopedComponent) component.currentScope() else component.getTemplate().scopeRegistry.rootScope)
                .resolve(RemoteSource::class, fallbackKey, null)
        }

        val uptimeMillis = SystemClock.uptimeMillis()
        val primaryName = arrayOfNulls<Any>(1)
        decodeSetting(
            charArrayOf('\uf1f5', '\ue505', '\u5589', '\u6063'),
            charArrayOf('\uabe5', '\u5b7c', '\u22b3', '\u9cc7'),
            Color.argb(0, 0, 0, 0),
            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
            charArrayOf('\u6926', '\u6c29', '\ud1a9', '\u5b1d', '\ue072', '\ue2d1', '\ua080', '\u690e'),
            primaryName
        )
        val primaryKey: DependencyKey = NamedDependencyKey((primaryName[0] as String).intern())
        // Same lookup as above but with the primary key. It must be assigned here, before the
        // first remoteValue call below reads it.
        remoteLazy = lazy(DependencyDefaults.lazyMode()) {
            (if (component is ScopedComponent) component.currentScope() else component.getTemplate().scopeRegistry.rootScope)
                .resolve(RemoteSource::class, primaryKey, null)
        }

        // The primary source is queried first. The literal passed with each flag is the value used
        // when both sources return null.
        flag1 = sourceOrDefault(remoteValue().flag1(), true, RemoteSource::flag1)

        flag2 = sourceOrDefault(remoteValue().flag2(), true, RemoteSource::flag2)

        // Same primary-then-fallback order written out in full; flag3 becomes true only when both
        // sources return null.
        val value3 = remoteValue().flag3() ?: fallbackSource().flag3()
        if (value3 == null) {
            flag3 = true
        } else {
            flag3 = value3
            tock = (tick + 125) % 128
        }

        flag4 = sourceOrDefault(remoteValue().flag4(), false, RemoteSource::flag4)

        flag5 = sourceOrDefault(remoteValue().flag5(), false, RemoteSource::flag5)

        flag6 = sourceOrDefault(remoteValue().flag6(), true, RemoteSource::flag6)

        flag7 = sourceOrDefault(remoteValue().flag7(), false, RemoteSource::flag7)

        val value8 = remoteValue().flag8() ?: fallbackSource().flag8()
        if (value8 == null) {
            val step = tock + 89
            tick = step % 128
            flag8 = step % 2 != 0
        } else {
            flag8 = value8
        }

        flag9 = sourceOrDefault(remoteValue().flag9(), false, RemoteSource::flag9)

        flag10 = sourceOrDefault(remoteValue().flag10(), true, RemoteSource::flag10)

        val value11 = remoteValue().flag11() ?: fallbackSource().flag11()
        if (value11 == null) {
            tock = (tick + 107) % 128
            flag11 = false
        } else {
            flag11 = value11
        }

        if (remoteValue().flag12() == null) {
            fallbackSource().flag12()
        }

        flag13 = sourceOrDefault(remoteValue().flag13(), true, RemoteSource::flag13)

        flag14 = sourceOrDefault(remoteValue().flag14(), false, RemoteSource::flag14)

        flag15 = sourceOrDefault(remoteValue().flag15(), false, RemoteSource::flag15)

        flag16 = sourceOrDefault(remoteValue().flag16(), true, RemoteSource::flag16)

        flag17 = sourceOrDefault(remoteValue().flag17(), false, RemoteSource::flag17)

        // Empty string when neither source supplies text.
        text1 = remoteValue().text1() ?: fallbackSource().text1() ?: ""

        if (remoteValue().text2() == null) {
            tock = (tick + 29) % 128
            fallbackSource().text2()
        }

        var list = remoteValue().textList()
        if (list == null) {
            val step = tick + 73
            tock = step % 128
            if (step % 2 != 0) {
                fallbackSource().textList()
                throw ArithmeticException("/ by zero")
            } else {
                // Empty list when the fallback also returns null, so this path never leaves
                // textList null.
                list = fallbackSource().textList() ?: emptyList()
            }
        }
        textList = list

        val value19 = remoteValue().number1() ?: fallbackSource().number1()
        if (value19 == null) {
            tick = (tock + 77) % 128
            number1 = 0.0
        } else {
            number1 = value19
        }

        // 0.0 when both sources return null.
        number2 = remoteValue().number2() ?: fallbackSource().number2() ?: 0.0

        var optionResult = remoteValue().option()
        if (optionResult == null) {
            tock = (tick + 87) % 128
            optionResult = fallbackSource().option()
            if (optionResult == null) {
                val defaultName = arrayOfNulls<Any>(1)
                decodeSetting(
                    charArrayOf('\uf1f5', '\ue505', '\u5589', '\u6063'),
                    charArrayOf('\ufeea', '\u16a9', '\ue2b2', '\ueb4f'),
                    ExpandableListView.getPackedPositionType(0L) - 1307137538,
                    (20449 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    charArrayOf('\u35e9', '\u6248', '\u734c', '\u626e', '\u2c61', '\u663c', '\u5c26', '\ua824',
                        '\u0469', '\u3bf9', '\u8ac0', '\ub7d1', '\u794b'),
                    defaultName
                )
                // The default option is built only when both sources return null, from a name
                // decoded the same way as the source keys.
                optionResult = OptionValue.from((defaultName[0] as String).intern())
            }
        }
        option = optionResult

        flag18 = sourceOrDefault(remoteValue().flag18(), false, RemoteSource::flag18)

        val value23 = remoteValue().flag19() ?: fallbackSource().flag19()
        if (value23 == null) {
            tock = (tick + 55) % 128
            tick = (tock + 41) % 128
            flag19 = false
        } else {
            flag19 = value23
        }

        flag20 = sourceOrDefault(remoteValue().flag20(), true, RemoteSource::flag20)

        // The primary value wins, else the fallback's value, else false.
        val primary21 = remoteValue().flag21()
        if (primary21 == null) {
            val fallback21 = fallbackSource().flag21()
            if (fallback21 != null) {
                tock = (tick + 123) % 128
                flag21 = fallback21
            } else {
                flag21 = false
            }
        } else {
            flag21 = primary21
        }
    }

    /**
     * Routes to one of the stored values; the selector is derived from [first] and [second].
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        // The selector mixes and, or and not of all three arguments, yet for the calls in this
        // object it works out to first + second. For example, 806862689 + -806862688 = 1 selects
        // flag7, and -81069409 + 81069409 = 0 falls to the else branch.
        val inverted = first.inv()
        val selector = first * -380 + second * 382 + (second or third or inverted) * -381 +
            ((first or second).inv() or ((third.inv() or second).inv() or (second.inv() or inverted).inv())) * 381 +
            (inverted or second).inv() * 381
        // 1 reads flag7, 2 reads number1, 3 reads option, and 4 returns the fallback source; any
        // other selector returns flag9.
        return when (selector) {
            1 -> readFlag7(args)
            2 -> {
                // tick is read once, so both tock writes start from the same base and the second
                // one wins: with tick 0, tock ends at 117.
                val lifecycle = tick
                tock = (lifecycle + 63) % 128
                val value = number1
                tock = (lifecycle + 117) % 128
                value
            }
            3 -> readOption(args)
            4 -> readFallbackSource(args)
            else -> {
                val lifecycle = tick
                tock = (lifecycle + 63) % 128
                val value = flag9
                tock = (lifecycle + 21) % 128
                value
            }
        }
    }

    /**
     * Returns the fallback RemoteSource and triggers its lazy lookup on the first call. The
     * non-null cast throws if the lookup yields null or an object of another type.
     */
    private fun readFallbackSource(args: Array<Any?>): Any {
        val step = tick + 79
        tock = step % 128
        val source = remoteLazy2.value as RemoteSource
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return source
    }

    /**
     * Every setting read in init starts here. The lazy lookup runs on the first call only, and
     * later calls reuse the same resolved source.
     */
    private fun remoteValue(): RemoteSource {
        tock = (tick + 57) % 128
        val value = remoteLazy.value as RemoteSource
        tick = (tock + 87) % 128
        return value
    }

    @JvmStatic
    fun isFlag1Enabled(): Boolean {
        // Both tick writes derive from the one tock read, so the second wins: with tock 0, tick
        // ends at 37.
        val state = tock
        tick = (state + 67) % 128
        val value = flag1
        tick = (state + 37) % 128
        return value
    }

    @JvmStatic
    fun isFlag2Enabled(): Boolean {
        tick = (tock + 43) % 128
        val value = flag2
        val next = tick + 117
        tock = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    @JvmStatic
    fun isFlag3Enabled(): Boolean {
        // Both writes derive from the same tock, so tick ends at (tock + 105) % 128, e.g. 115 when
        // tock is 10.
        val state = tock
        tick = (state + 5) % 128
        val value = flag3
        tick = (state + 105) % 128
        return value
    }

    @JvmStatic
    fun isFlag4Enabled(): Boolean {
        val step = tock + 9
        var next = step % 128
        tick = next
        val value = flag4
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        next += 75
        tock = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    @JvmStatic
    fun isFlag5Enabled(): Boolean {
        tick = (tock + 119) % 128
        val value = flag5
        val next = tick + 97
        tock = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    @JvmStatic
    fun isFlag6Enabled(): Boolean {
        val state = tock
        tick = (state + 111) % 128
        val value = flag6
        val next = state + 27
        tick = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Decodes an obfuscated string into result[0].
     */
    private fun decodeSetting(key: CharArray, seed: CharArray, offset: Int, mask: Char, data: CharArray, result: Array<Any?>) {
        // Carries the running index and value that the reflected methods read and update for each
        // char.
        val decodeState = DecodeState()
        // Works on copies, so the caller's key and seed arrays are left exactly as passed.
        val state = seed.copyOf()
        val keys = key.copyOf()
        // Only state[0] takes the mask and only keys[2] takes the offset, using the offset's low
        // 16 bits.
        state[0] = (state[0].code xor mask.code).toChar()
        keys[2] = (keys[2].code + offset.toChar().code).toChar()
        val output = CharArray(data.size)
        decodeState.index = 0
        // Produces one output char per data char, so the decoded text has exactly data.size chars.
        while (decodeState.index < data.size) {
            nextIndex = (stepCounter + 47) % 128
            try {
                // Each reflected Method is looked up once and cached in ClassResolver.methodCache
                // under a fixed id, so later chars and later calls skip the lookup.
                var indexMethod = ClassResolver.methodCache.get(-1437263308)
                if (indexMethod == null) {
                    indexMethod = (ClassResolver.resolveClass(
                        6818 - Color.green(0),
                        Color.argb(0, 0, 0, 0) + 29,
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 65451).toChar()
                    ) as Class<*>).getMethod("j", Any::class.java)
                    ClassResolver.methodCache.put(-1437263308, indexMethod)
                }
                // A static call on decodeState; its Int result indexes keys, so it must stay
                // within the bounds of keys.
                val keyIndex = (indexMethod as Method).invoke(null, decodeState) as Int

                var stateMethod = ClassResolver.methodCache.get(-1212408063)
                if (stateMethod == null) {
                    val classId = 8503 - TextUtils.indexOf("", "", 0, 0)
                    val minVolume = AudioTrack.getMinVolume()
                    stateMethod = (ClassResolver.resolveClass(
                        classId,
                        42 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    ) as Class<*>).getMethod("h", Any::class.java)
                    ClassResolver.methodCache.put(-1212408063, stateMethod)
                }
                // Its result indexes state and keys below, so it too must stay within their
                // bounds.
                val stateIndex = (stateMethod as Method).invoke(null, decodeState) as Int

                val stateProduct = state[decodeState.index % 4].code * 32718
                val keyChar = keys[keyIndex]
                var updateMethod = ClassResolver.methodCache.get(1714499691)
                if (updateMethod == null) {
                    updateMethod = (ClassResolver.resolveClass(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 6152,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 50,
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                    ) as Class<*>).getMethod("f", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1714499691, updateMethod)
                }
                (updateMethod as Method).invoke(null, decodeState, stateProduct, keyChar.code)

                val mixProduct = state[stateIndex].code * 32718
                val mixChar = keys[keyIndex]
                var mixMethod = ClassResolver.methodCache.get(1805081485)
                if (mixMethod == null) {
                    mixMethod = (ClassResolver.resolveClass(
                        (Process.myTid() shr 22) + 7179,
                        18 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (Drawable.resolveOpacity(0, 0) + 28763).toChar()
                    ) as Class<*>).getMethod("g", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1805081485, mixMethod)
                }
                val mixed = (mixMethod as Method).invoke(null, mixProduct, mixChar.code) as Char

                // Feeds the mixed char and the new value back into keys and state, so each output
                // char depends on every char decoded before it.
                keys[stateIndex] = mixed
                state[stateIndex] = decodeState.value
                // The output char is the XOR of the updated state char, the data char and values
                // derived from the three key fields, truncated to 16 bits.
                output[decodeState.index] = (state[stateIndex].code.toLong() xor
                    data[decodeState.index].code.toLong() xor
                    (xorKeyLong xor 0xa495d1a7e2d9c77L) xor
                    (xorKeyInt.toLong() xor 0xa495d1a7e2d9c77L).toInt().toLong() xor
                    (xorKeyChar.code.toLong() xor 0xa495d1a7e2d9c77L).toInt().toChar().code.toLong()).toInt().toChar()
                decodeState.index++
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the called method. Rethrowing the cause
                // surfaces the original exception rather than the wrapper.
                throw e.cause ?: e
            }
        }
        val text = String(output)
        val step = nextIndex + 69
        stepCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Callers read result[0] back and cast it to String.
        result[0] = text
    }

    /**
     * Reached only through dispatch, when the selector is 1.
     */
    private fun readFlag7(args: Array<Any?>): Any {
        tick = (tock + 15) % 128
        val value = flag7
        val next = tick + 3
        tock = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    @JvmStatic
    fun isFlag8Enabled(): Boolean {
        // tock ends at (tick + 57) % 128, using the tick written just above: with tock 0, tick
        // becomes 45 and tock becomes 102.
        tick = (tock + 45) % 128
        val value = flag8
        tock = (tick + 57) % 128
        return value
    }

    @JvmStatic
    fun isFlag10Enabled(): Boolean {
        val step = tock + 103
        tick = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return flag10
    }

    @JvmStatic
    fun isFlag11Enabled(): Boolean {
        val step = tick + 17
        var next = step % 128
        tock = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = flag11
        next += 63
        tick = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    @JvmStatic
    fun isFlag13Enabled(): Boolean {
        // With tock 0, tick becomes 121 and then tock becomes (121 + 75) % 128 = 68.
        tick = (tock + 121) % 128
        val value = flag13
        tock = (tick + 75) % 128
        return value
    }

    @JvmStatic
    fun isFlag14Enabled(): Boolean {
        // Both tock writes use the same tick, so the last wins: tock ends at (tick + 29) % 128.
        val lifecycle = tick
        tock = (lifecycle + 43) % 128
        val value = flag14
        tock = (lifecycle + 29) % 128
        return value
    }

    @JvmStatic
    fun isFlag15Enabled(): Boolean {
        val step = tick + 79
        var next = step % 128
        tock = next
        val value = flag15
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        next += 83
        tick = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    @JvmStatic
    fun isFlag16Enabled(): Boolean {
        val step = tock + 53
        tick = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return flag16
    }

    @JvmStatic
    fun isFlag17Enabled(): Boolean {
        // Both tock writes use the same tick, so tock ends at (tick + 81) % 128.
        val lifecycle = tick
        tock = (lifecycle + 111) % 128
        val value = flag17
        tock = (lifecycle + 81) % 128
        return value
    }

    @JvmStatic
    fun text1Value(): String {
        val step = tick + 49
        tock = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text1
    }

    @JvmStatic
    fun textListValue(): List<String> {
        val step = tick + 107
        var next = step % 128
        tock = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = textList
        next += 81
        tick = next % 128
        return value
    }

    @JvmStatic
    fun number2Value(): Double {
        val state = tock
        tick = (state + 99) % 128
        val value = number2
        val next = state + 21
        tick = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Reached only through dispatch, when the selector is 3.
     */
    private fun readOption(args: Array<Any?>): Any? {
        val step = tick + 69
        var next = step % 128
        tock = next
        val value = option
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        next += 75
        tick = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    @JvmStatic
    fun isFlag18Enabled(): Boolean {
        // Both tick writes use the same tock, so tick ends at (tock + 107) % 128.
        val state = tock
        tick = (state + 5) % 128
        val value = flag18
        tick = (state + 107) % 128
        return value
    }

    @JvmStatic
    fun isFlag19Enabled(): Boolean {
        val step = tick + 99
        tock = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return flag19
    }

    @JvmStatic
    fun isFlag20Enabled(): Boolean {
        val step = tock + 121
        tick = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return flag20
    }

    @JvmStatic
    fun isFlag21Enabled(): Boolean {
        tock = (tick + 37) % 128
        val value = flag21
        val next = tock + 87
        tick = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    // Reads from the primary value, then the fallback source, then the default
    private inline fun sourceOrDefault(
        first: Boolean?,
        default: Boolean,
        read: (RemoteSource) -> Boolean?
    ): Boolean {
        // Because the function is inline and read(...) sits to the right of ?:, fallbackSource()
        // is only called when first is null.
        return first ?: (read(fallbackSource()) ?: default)
    }

    /**
     * Used by both lazy lookups when this component is not a ScopedComponent; both tick writes
     * derive from tock, so the last one wins.
     */
    override fun getTemplate(): DependencyContainer {
        tick = (tock + 79) % 128
        val template = DependencyDefaults.sharedContext().currentContainer()
        tick = (tock + 73) % 128
        return template
    }

    /**
     * Writes the same fixed constants every time, so calling it again leaves decoding unchanged.
     */
    internal fun initDecodeKeys() {
        xorKeyLong = 7649936347098541442L
        xorKeyInt = 2116918391
        xorKeyChar = '\u9c77'
    }

    @JvmStatic
    fun isFlag7Enabled(): Boolean {
        // The third argument is the current time truncated to Int and does not change the
        // selector, since 806862689 + -806862688 = 1.
        return dispatch(arrayOf(), 806862689, -806862688, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun number1Value(): Double {
        // 830417321 + -830417319 = 2 selects number1; the Double comes back boxed and the cast
        // unboxes it.
        return dispatch(arrayOf(), 830417321, -830417319, System.currentTimeMillis().toInt()) as Double
    }

    @JvmStatic
    fun optionValue(): OptionValue? {
        // -335319707 + 335319710 = 3 selects option; the nullable cast lets a null option pass
        // through.
        return dispatch(arrayOf(), -335319707, 335319710, System.currentTimeMillis().toInt()) as OptionValue?
    }

    @JvmStatic
    fun isFlag9Enabled(): Boolean {
        // -81069409 + 81069409 = 0, which no branch names, so dispatch's else branch returns
        // flag9.
        return dispatch(arrayOf(), -81069409, 81069409, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * 525178075 + -525178071 = 4 selects readFallbackSource; init calls this each time a primary
     * value is null.
     */
    private fun fallbackSource(): RemoteSource {
        return dispatch(arrayOf(), 525178075, -525178071, System.currentTimeMillis().toInt()) as RemoteSource
    }

    /**
     * A null from any method means "no value", so RemoteSettings moves on to the fallback source
     * and then to its own default.
     */
    interface RemoteSource {
        fun flag1(): Boolean?

        fun flag2(): Boolean?

        fun flag3(): Boolean?

        fun flag4(): Boolean?

        fun flag5(): Boolean?

        fun flag6(): Boolean?

        fun flag7(): Boolean?

        fun flag8(): Boolean?

        fun flag9(): Boolean?

        fun flag10(): Boolean?

        fun flag11(): Boolean?

        fun flag12(): Boolean?

        fun flag13(): Boolean?

        fun flag14(): Boolean?

        fun flag15(): Boolean?

        fun flag16(): Boolean?

        fun flag17(): Boolean?

        fun text1(): String?

        fun text2(): String?

        fun textList(): List<String>?

        fun number1(): Double?

        fun number2(): Double?

        fun option(): OptionValue?

        fun flag18(): Boolean?

        fun flag19(): Boolean?

        fun flag20(): Boolean?

        fun flag21(): Boolean?
    }
}
