package app

import hr.telleza.android.ae.core.architecture.EventBus

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Visibility driven by a logic tree that is evaluated again whenever one of its keys changes on the "MAIN" channel.
 */
class VisibilityCondition(bus: EventBus, reference: LogicNode?, initValue: Boolean = true): ObservableValue<VisibilityChange>(), ChannelListener {

    val defaultValue: Boolean = initValue
    private val reference: LogicNode? = reference
    private var lastResult: Boolean? = null


    constructor(provider: EventBusProvider, reference: LogicNode?, initValue: Boolean = true) : this(provider.getEventBus(), reference, initValue = initValue)


    init {
        // Only keys read by compare and value leaves are subscribed, so events for other keys
        // never reach this object; with no tree the key list is empty.
        bus.channel("MAIN").subscribe(this as ChannelListener, *(reference?.collectStrings()?.toTypedArray() ?: arrayOf<String>()))
        // A null key matches no leaf, so this first pass returns each leaf's stored result and the
        // previous result is still null.
        setValue(if (reference != null) VisibilityChange(reference.evaluate(null, null), lastResult) else VisibilityChange(initValue, lastResult))
        val hide = getValue()
        lastResult = hide?.visible
    }


    private fun LogicNode.collectStrings(): Set<String> {

        val strings = mutableSetOf<String>()

        // Leaves of other types, such as LogicFinal, add no keys.
        when (getType()) {
            "LogicAnd" -> {
                (this as LogicAnd).let { and ->
                    strings.addAll(and.left.collectStrings())
                    strings.addAll(and.right.collectStrings())
                }
            }
            "LogicOr"  -> {
                (this as LogicOr).let { or ->
                    strings.addAll(or.left.collectStrings())
                    strings.addAll(or.right.collectStrings())
                }
            }
            "LogicNot" -> {
                (this as LogicNot).let { not ->
                    strings.addAll(not.operand.collectStrings())
                }
            }
            "LogicCompare" -> {
                (this as LogicCompare).let { compare ->
                    strings.add(compare.key)
                }
            }
            "LogicValue" -> {
                (this as LogicValue).let { value ->
                    strings.add(value.key)
                }
            }
            // ignore other
        }

        return strings
    }


    override fun onEvent(channel: String, key: String, value: String?) {
        if (channel == "MAIN") {
            update(key, value)
        }
    }


    fun update(key: String, value: String?): VisibilityCondition {

        val setting: VisibilityChange

        if (reference != null) {
            // Only leaves whose key equals this key are recomputed; every other leaf keeps the
            // result stored in its node.
            val result = reference.evaluate(key, value)
            setting = VisibilityChange(result, lastResult)
            lastResult = result
        } else {
            setting = VisibilityChange(defaultValue, lastResult)
            lastResult = defaultValue
        }

        // A value is pushed on every event, even when visibility did not change; it carries both
        // the new and the previous result.
        setValue(setting)

        return this
    }


    private fun LogicNode.evaluate(key: String?, value: String?): Boolean =

        when (getType()) {
            "LogicAnd" -> {
                (this as LogicAnd).let { and ->
                    val left = and.left.evaluate(key, value)
                    // Both sides are evaluated before combining, so every matching leaf updates
                    // its stored result; short-circuiting would leave the right side stale.
                    val right = and.right.evaluate(key, value)
                    left && right
                }
            }
            "LogicOr"  -> {
                (this as LogicOr).let { or ->
                    val left = or.left.evaluate(key, value)
                    // Both sides are evaluated for the same reason as with LogicAnd.
                    val right = or.right.evaluate(key, value)
                    left || right
                }
            }
            "LogicNot" -> {
                (this as LogicNot).let { not ->
                    val logical = not.operand.evaluate(key, value)
                    !logical
                }
            }
            "LogicCompare" -> {
                (this as LogicCompare).let { compare ->
                    if (compare.key == key) {
                        compare.result = compared(compare, value)
                    }
                    compare.result
                }
            }
            "LogicValue" -> {
                (this as LogicValue).let { node ->
                    if (node.key == key) {
                        node.result = node.expectedValue == value
                    }
                    node.result
                }
            }
            "LogicFinal" -> {
                (this as LogicFinal).let { final ->
                    final.value
                }
            }
            // ignore other
            else       -> false
        }


    companion object {

        private fun compared(rule: LogicCompare, newValue: String?): Boolean {

            // A cleared (null) value always fails the comparison.
            newValue ?: return false

            return try {
                val compare = when (rule.dataType.getType()) {
                    "CompareDataTypeStringLength" -> {
                        (newValue.length).compareTo(rule.compareValue.length)
                    }
                    "CompareDataTypeStringAlphabetical" -> {
                        newValue.compareTo(rule.compareValue)
                    }
                    "CompareDataTypeDate" -> {
                        val dateFormat = SimpleDateFormat((rule.dataType as CompareDataTypeDate).format, Locale.getDefault())
                        val newDate = dateFormat.parse(newValue)
                        if (newDate != null) {
                            newDate.compareTo(dateFormat.parse(rule.compareValue))
                        } else {
                            return false
                        }
                    }
                    "CompareDataTypeNumber" -> {
                        // compareTo ignores scale, so "10.0" against "10" gives 0 and operator 3
                        // holds; non-numeric text throws and yields false.
                        newValue.toBigDecimal().compareTo(rule.compareValue.toBigDecimal())
                    }
                    else -> {
                        throw IllegalArgumentException("Invalid data type - ${rule.dataType}")
                    }
                }

                // Operators 1 to 5 stand for <, <=, ==, >= and >. For example, "abc" against "ab"
                // by length gives 1, so operator 5 holds.
                when (rule.operator) {
                    1 -> compare < 0
                    2 -> compare <= 0
                    3 -> compare == 0
                    4 -> compare >= 0
                    5 -> compare > 0
                    else -> {
                        throw IllegalArgumentException("Invalid operator - ${rule.operator}")
                    }
                }
            } catch (e: Exception) {
                // Parse errors, unknown data types and unknown operators all end here as false.
                false
            }
        }
    }
}
