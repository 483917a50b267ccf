/*
 * Registry that builds value rules by kind and falls back to the base registry for unknown kinds.
 * Evaluation runs only its composite rules. It can also pick a recognizer from sortable rules,
 * depending on whether their bound is a minimum or a maximum.
 */
package app

import hr.telleza.android.ae.core.architecture.EventBus

class ValueRuleRegistry(
    bus: EventBus,
    list: List<RuleDefinition>,
    factory: RuleFactory,
    s: String,
    size: ItemSize
) : RuleRegistry(bus, list, factory, s, size) {
    override fun createRule(
        definition: RuleDefinition,
        factory: RuleFactory,
        s: String,
        size: ItemSize,
        direction: Direction?
    ): Rule? {
        // Each kind string maps to one rule class, and the definition is cast to that kind's type,
        // so a mismatch throws ClassCastException. For example, kind "ValuePattern" yields a
        // PatternRule.
        return when (definition.kind()) {
            "ValueBoundKey" -> BoundKeyRule(size, definition as DecimalDefinition)
            "ValuePattern" -> PatternRule(size, definition as PatternDefinition)
            "ValueBoundDate" -> BoundDateRule(size, definition as DateDefinition)
            "ValueBoundCompareValue" -> CompareValueRule(size, definition as CompareValueDefinition)
            else -> super.createRule(definition, factory, s, size, direction)
        }
    }

    override fun evaluate(
        s: String,
        s1: String?,
        callback: Rule.Callback
    ) {
        // Rules that are not composite are skipped, so the callback only hears from composite
        // rules.
        rules().forEach { it.let { if (it is CompositeRule) it.evaluate(s, s1, callback) } }
    }

    // Smallest recognizer among rules ordered as MAX; ties keep the first one
    fun maxBoundRecognizer(): Recognizer? = (rules()
        .filter { it is SortableRule && (if (it.bound().isMin) Order.MIN else Order.MAX) == Order.MAX && it.recognizer() != null }
        .map { it as SortableRule }
        .minOrNull())?.recognizer()

    // Largest recognizer among rules ordered as MIN; ties keep the first one
    fun minBoundRecognizer(): Recognizer? = (rules()
        .filter { it is SortableRule && (if (it.bound().isMin) Order.MIN else Order.MAX) == Order.MIN && it.recognizer() != null }
        .map { it as SortableRule }
        .maxOrNull())?.recognizer()
}
