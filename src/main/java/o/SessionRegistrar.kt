/*
 * Registers nine singleton bindings on a RegistrationScope, each pairing a type key with one of
 * the factory lambdas declared beside it. Every binding is built the same way: a template result
 * with a fresh expiry accessor, no qualifier, Singleton kind and an empty list, wrapped in a
 * RecognizerEntry and registered. When createdAtStart is set, each entry is also queued as eager.
 * The key class of one binding is computed at run time by EncodedValues rather than written as a
 * literal.
 */
package o

import android.view.View
import android.view.ViewConfiguration

// Each entry is registered on the scope and, when the scope creates at start, also queued as eager.
val SessionRegistrar: RegistrationScope.() -> Unit = {
    val timestampEntry = RecognizerEntry(RecognizerTemplateResult(ExpiryAccessor.Default.create(), TimestampRecognizer::class, null, TimestampFactory, RecognizerTemplate.Singleton, emptyList()))
    register(timestampEntry)
    if (createdAtStart) {
        eagerEntries.add(timestampEntry)
    }
    Pair(this, timestampEntry)
    val pidEntry = RecognizerEntry(RecognizerTemplateResult(ExpiryAccessor.Default.create(), PidRecognizer::class, null, ServiceLookupFactory, RecognizerTemplate.Singleton, emptyList()))
    register(pidEntry)
    if (createdAtStart) {
        // Lookups of PidRecognizer go through ServiceLookupFactory, which resolves
        // TimestampRecognizer from this same scope, so that binding has to be present too.
        eagerEntries.add(pidEntry)
    }
    Pair(this, pidEntry)
    val cancelEntry = RecognizerEntry(RecognizerTemplateResult(ExpiryAccessor.Default.create(), CancelRecognizer::class, null, ContextCancelFactory, RecognizerTemplate.Singleton, emptyList()))
    register(cancelEntry)
    if (createdAtStart) {
        eagerEntries.add(cancelEntry)
    }
    Pair(this, cancelEntry)
    val rssEntry = RecognizerEntry(RecognizerTemplateResult(ExpiryAccessor.Default.create(), RssRecognizer::class, null, ApplicationRssFactory, RecognizerTemplate.Singleton, emptyList()))
    register(rssEntry)
    if (createdAtStart) {
        eagerEntries.add(rssEntry)
    }
    Pair(this, rssEntry)
    val contextEntry = RecognizerEntry(RecognizerTemplateResult(ExpiryAccessor.Default.create(), ContextRecognizer::class, null, SessionContextFactory, RecognizerTemplate.Singleton, emptyList()))
    register(contextEntry)
    if (createdAtStart) {
        eagerEntries.add(contextEntry)
    }
    Pair(this, contextEntry)
    val bitmapEntry = RecognizerEntry(RecognizerTemplateResult(ExpiryAccessor.Default.create(), BitmapRecognizer::class, null, BitmapRecognizerFactory, RecognizerTemplate.Singleton, emptyList()))
    register(bitmapEntry)
    if (createdAtStart) {
        eagerEntries.add(bitmapEntry)
    }
    Pair(this, bitmapEntry)
    val resourcesEntry = RecognizerEntry(RecognizerTemplateResult(ExpiryAccessor.Default.create(), ResourcesRecognizer::class, null, ResourcesFactory, RecognizerTemplate.Singleton, emptyList()))
    register(resourcesEntry)
    if (createdAtStart) {
        eagerEntries.add(resourcesEntry)
    }
    Pair(this, resourcesEntry)
    // The type this entry is registered under is stored encoded.
    val position = 2311 - View.MeasureSpec.makeMeasureSpec(0, 0)
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val sharedType = EncodedValues.decode(position, (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 19, ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 57076).toChar()) as Class<*>
    val sharedEntry = RecognizerEntry(RecognizerTemplateResult(ExpiryAccessor.Default.create(), sharedType.kotlin, null, ApplicationContextReader, RecognizerTemplate.Singleton, emptyList()))
    register(sharedEntry)
    if (createdAtStart) {
        eagerEntries.add(sharedEntry)
    }
    Pair(this, sharedEntry)
    val exitInfoEntry = RecognizerEntry(RecognizerTemplateResult(ExpiryAccessor.Default.create(), ExitInfoRecognizer::class, null, ExitInfoRecognizerFactory, RecognizerTemplate.Singleton, emptyList()))
    register(exitInfoEntry)
    if (createdAtStart) {
        eagerEntries.add(exitInfoEntry)
    }
    Pair(this, exitInfoEntry)
}
