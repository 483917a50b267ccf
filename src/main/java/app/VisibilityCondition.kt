/*
 * Evaluates a tree of logic nodes to a boolean and publishes each result as LiveData, wrapped in a
 * VisibilityChange that also carries the previous result. On construction it subscribes to the
 * "MAIN" channel for every lookup key found in the tree, then evaluates once with a null key so
 * that leaves report their cached state. Each later event on "MAIN" re-evaluates the whole tree,
 * but only leaves whose lookupKey equals the event key recompute and store their flag; all other
 * leaves keep their earlier value. Without a reference, the default value is published on every
 * update.
 */
package app

import androidx.lifecycle.MutableLiveData
import app.LogicAbstractParcel as LogicNode
import hr.telleza.android.ae.core.architecture.EventBus
import o.ChannelListener
import o.LogicAndOperation as LogicAnd
import o.SerbiaReferenceParserResult1 as LogicNot
import o.SerbiaReferenceParserTemplate as LogicValue
import o.LogicOr
import response.LogicCompare

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Visibility driven by a logic tree that is evaluated again whenever one of its keys changes on the "MAIN" channel.
 */
class VisibilityCondition(bus: EventBus, reference: LogicNode?, initValue: Boolean = true): MutableLiveData<VisibilityChange>(), ChannelListener {

    val defaultValue: Boolean = initValue

    /** The default as app.HeadlessComponent reads it (VisibilityLiveData). */
    val defaultVisible: Boolean
        get() = defaultValue

    /** The latest evaluation, or null before the first (app.HeadlessComponent). */
    fun current(): VisibilityChange? = value
    private val reference: LogicNode? = reference
    /**
     * Previous result, passed as the second argument of the next VisibilityChange.
     */
    private var lastResult: Boolean? = null


    constructor(provider: EventBusProvider, reference: LogicNode?, initValue: Boolean = true) : this(provider.getEventBus(), reference, initValue = initValue)


    init {
        // Subscribes with each key the tree reads, or with no keys when there is no reference.
        bus.getChannel("MAIN").subscribe(this as ChannelListener, *(reference?.collectStrings()?.toTypedArray() ?: arrayOf<String>()))
        setValue(if (reference != null) VisibilityChange(reference.evaluate(null, null), lastResult) else VisibilityChange(initValue, lastResult))
        val hide = getValue()
        lastResult = hide?.visible
    }


    /**
     * Walks the tree by the string that typeName() returns and gathers the lookup keys of compare
     * and value leaves; nodes of any other type add nothing.
     */
    private fun LogicNode.collectStrings(): Set<String> {

        val strings = mutableSetOf<String>()

        when (typeName()) {
            "LogicAnd" -> {
                (this as LogicAnd).let { and ->
                    strings.addAll(and.op1.collectStrings())
                    strings.addAll(and.op2.collectStrings())
                }
            }
            "LogicOr"  -> {
                (this as LogicOr).let { or ->
                    strings.addAll(or.op1.collectStrings())
                    strings.addAll(or.op2.collectStrings())
                }
            }
            "LogicNot" -> {
                (this as LogicNot).let { not ->
                    strings.addAll(not.op.collectStrings())
                }
            }
            "LogicCompare" -> {
                (this as LogicCompare).let { compare ->
                    strings.add(compare.lookupKey)
                }
            }
            "LogicValue" -> {
                (this as LogicValue).let { value ->
                    strings.add(value.lookupKey)
                }
            }
            // ignore other
        }

        return strings
    }


    /**
     * Events from other channels are ignored.
     */
    override fun onEvent(channel: String, key: String, value: String?) {
        if (channel == "MAIN") {
            update(key, value)
        }
    }


    /**
     * Returns this so that calls can be chained.
     */
    fun update(key: String, value: String?): VisibilityCondition {

        val setting: VisibilityChange

        if (reference != null) {
            val result = reference.evaluate(key, value)
            setting = VisibilityChange(result, lastResult)
            lastResult = result
        } else {
            setting = VisibilityChange(defaultValue, lastResult)
            lastResult = defaultValue
        }

        setValue(setting)

        return this
    }


    private fun LogicNode.evaluate(key: String?, value: String?): Boolean =

        when (typeName()) {
            "LogicAnd" -> {
                (this as LogicAnd).let { and ->
                    val left = and.op1.evaluate(key, value)
                    // Both operands are evaluated before they are combined, so every matching leaf
                    // updates its stored flag even when the left side already decides the result.
                    val right = and.op2.evaluate(key, value)
                    left && right
                }
            }
            "LogicOr"  -> {
                (this as LogicOr).let { or ->
                    val left = or.op1.evaluate(key, value)
                    val right = or.op2.evaluate(key, value)
                    left || right
                }
            }
            "LogicNot" -> {
                (this as LogicNot).let { not ->
                    val logical = not.op.evaluate(key, value)
                    !logical
                }
            }
            "LogicCompare" -> {
                (this as LogicCompare).let { compare ->
                    if (compare.lookupKey == key) {
                        // The comparison result is stored on the node, so later events for other
                        // keys reuse it.
                        compare.flag = compared(compare, value)
                    }
                    compare.flag
                }
            }
            "LogicValue" -> {
                (this as LogicValue).let { node ->
                    if (node.lookupKey == key) {
                        // The node becomes enabled only when the new value equals detail; a later
                        // event for the same key with a different value disables it again.
                        node.enabled = node.detail == value
                    }
                    node.enabled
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

        /**
         * Compares newValue with the rule's lookupValue according to its data type, then applies
         * the operator code. For example, number type with operator 2, newValue "5" and
         * lookupValue "10": compareTo gives a negative number, so the result is true.
         */
        private fun compared(rule: LogicCompare, newValue: String?): Boolean {

            // A null value always yields false.
            newValue ?: return false

            return try {
                val compare = when (rule.dataType.typeName()) {
                    "CompareDataTypeStringLength" -> {
                        (newValue.length).compareTo(rule.lookupValue.length)
                    }
                    "CompareDataTypeStringAlphabetical" -> {
                        newValue.compareTo(rule.lookupValue)
                    }
                    "CompareDataTypeDate" -> {
                        // payload supplies the date pattern, which is parsed with the default
                        // locale.
                        val dateFormat = SimpleDateFormat((rule.dataType as CompareDataTypeDate).payload, Locale.getDefault())
                        val newDate = dateFormat.parse(newValue)
                        if (newDate != null) {
                            newDate.compareTo(dateFormat.parse(rule.lookupValue))
                        } else {
                            // Returns from the function directly when newValue does not parse to a
                            // date.
                            return false
                        }
                    }
                    "CompareDataTypeNumber" -> {
                        // For example, "abc" against "abcd" under the string length type gives
                        // 3.compareTo(4), which is negative.
                        newValue.toBigDecimal().compareTo(rule.lookupValue.toBigDecimal())
                    }
                    else -> {
                        throw IllegalArgumentException("Invalid data type - ${rule.dataType}")
                    }
                }

                // Operator codes run 1 to 5 and mean less, less or equal, equal, greater or equal,
                // and greater.
                when (rule.comparisonOperator) {
                    1 -> compare < 0
                    2 -> compare <= 0
                    3 -> compare == 0
                    4 -> compare >= 0
                    5 -> compare > 0
                    else -> {
                        throw IllegalArgumentException("Invalid operator - ${rule.comparisonOperator}")
                    }
                }
            } catch (e: Exception) {
                // Parse errors, unknown data types and unknown operators all end here and give
                // false.
                false
            }
        }
    }
}
