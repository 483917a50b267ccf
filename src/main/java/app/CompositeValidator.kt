/*
 * Combines the validators of a list of form fields into one. Each field becomes a child validator,
 * an async child is moved to the end, and validation returns the first failing child result.
 * Fields that carry a key, and compare-key fields, are subscribed on the bus "MAIN" channel.
 * Events from that channel become onValueChanged calls with a Changed(1) trigger, and async
 * children pass their results to onValidationResult as they arrive.
 */
package app

import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.muci.ui.adaptive.infrastructure.validator.ValueAsyncValidator
import o.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ExceptionBuilder

abstract class CompositeValidator(
    bus: EventBus,
    list: List<FormField>,
    formTag: FormContext,
    tag: String,
    size: FormScope,
    uuidMapper: UuidMapper? = null
) : Validator(size, false, null), BusListener, ValidatorGroup {

    init {
        // Listen on the main channel for changes of the fields referenced by key
        list.asSequence().filter(KeyedFieldFilter).map(FieldKeySelector).toList().toTypedArray().run {
            bus.channel("MAIN").subscribe(size as LifecycleHost, this@CompositeValidator, *this)
        }
    }

    // Async validators are moved to the end of the list
    @Suppress("RemoveExplicitTypeArguments")
    private val validators = list.asSequence()
        .map { createValidator(it, formTag, tag, size, uuidMapper) }
        .toMutableList<Validator>()
        .apply {
            // Only the first ValueAsyncValidator found is moved, because removing it and adding it
            // again puts it at the end. For example, [A, Async, B] becomes [A, B, Async], and any
            // later async validator keeps its place.
            find { it is ValueAsyncValidator }
                ?.run {
                    val it = this
                    remove(it)
                    add(this)
                }
        }.toList()

    protected fun validators(): List<Validator> = validators

    open fun createValidator(
        field: FormField,
        formTag: FormContext,
        tag: String,
        size: FormScope,
        uuidMapper: UuidMapper?
    ): Validator {
        // Dispatches on the field's type string, and each known type casts the field to its
        // matching class. A type string paired with a different field class throws
        // ClassCastException, and an unknown type falls back to a validator built only from size.
        return when (field.type()) {
            "ValueBoundCompareKey" -> CompareKeyValidator(size, field as CompareKeyField)
            "ValueBoundCompareValue" -> CompareValueValidator(size, field as CompareValueField)
            "ValueAsyncCheck" -> (field as AsyncCheckField).run {
                // The last argument is false here and true in the public variant below. Otherwise
                // both branches pass the same field data and forward observed results to
                // onValidationResult, bound to size's lifecycle.
                ValueAsyncValidator(
                    field,
                    formTag,
                    tag,
                    size,
                    action,
                    timeout,
                    required,
                    false
                ).apply {
                    observeResult(size as LifecycleHost) { result ->
                        this@CompositeValidator.onValidationResult(result)
                    }
                }
            }
            "ValueAsyncCheckPublic" -> (field as PublicAsyncCheckField).run {
                ValueAsyncValidator(
                    field,
                    formTag,
                    tag,
                    size,
                    action,
                    timeout,
                    required,
                    true
                ).apply {
                    observeResult(size as LifecycleHost) { result ->
                        this@CompositeValidator.onValidationResult(result)
                    }
                }
            }
            else -> AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ExceptionBuilder(size)
        }
    }

    // Returns the first failing result, or a valid one when all validators pass
    override fun validate(uuid: String?, fail: Validator.Trigger): ValidationResult =
        validators.asSequence().map(FieldValidation(uuid, fail)).run {
            // The sequence is lazy, so children run in list order and stop at the first invalid
            // result. The moved async child therefore runs only if every earlier child passed, and
            // an empty list yields the valid result.
            firstOrNull {
                !it.isValid
            }
        } ?: ValidationResult(true, null)

    final override fun onBusEvent(
        reference: String,
        title: String,
        value: String?
    ) {
        // Events from any other channel are ignored, and title is passed on as the changed field.
        if (reference == "MAIN") {
            onValueChanged(title, value, Validator.Trigger.Changed(1))
        }
    }
}
