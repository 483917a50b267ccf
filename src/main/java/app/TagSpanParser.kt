/*
 * Turns tag markup into styled text by walking XML pull events. Handler prototypes registered at
 * construction are matched by tag name. Each matching start tag gets a fresh handler, which
 * records the text offset and attributes and goes on a stack; the matching end tag pops it and
 * applies its spans over the text written in between. Text events are appended as they arrive.
 */
package app

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.SparseArray
import java.io.StringReader
import java.util.ArrayDeque
import java.util.NoSuchElementException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools
import o.LinkTagHandler

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class TagSpanParser private constructor() : KoinComponent {

    private val handlers = SparseArray<TagHandler>()
    /**
     * Resolves TagHandlerDependencies from this component's scope when it has one, otherwise from
     * the root scope of the Koin instance returned by getKoin.
     */
    private val provider: Lazy<TagHandlerDependencies> = lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }).get<TagHandlerDependencies>(TagHandlerDependencies::class, null, null)
    }
    private val styleResources by lazy { provider.value.styleResources() }

    init {
        // Reading provider here resolves the dependencies during construction, before any parse.
        val dependencies = provider.value
        val builtinProvider = styleResources
        StyleTagHandler(builtinProvider).let {
            handlers.put(it.hashCode(), it)
        }
        ColorTagHandler(builtinProvider).let {
            handlers.put(it.hashCode(), it)
        }
        SizeTagHandler(builtinProvider).let {
            handlers.put(it.hashCode(), it)
        }
        FontTagHandler(builtinProvider).let {
            handlers.put(it.hashCode(), it)
        }
        IconTagHandler(builtinProvider).let {
            handlers.put(it.hashCode(), it)
        }
        LinkTagHandler(dependencies).let {
            handlers.put(it.hashCode(), it)
        }
    }


    /**
     * Each opened tag gets its own handler instance, whose start and attributes are held on
     * that instance while it sits on the stack.
     */
    fun parse(template: MarkupText): Spanned {
        val sb = SpannableStringBuilder()
        val handlersStack = ArrayDeque<TagHandler>()
        XmlPullParserFactory.newInstance().newPullParser().apply {
            // The markup may have several top-level nodes, so it gets a single root element
            setInput(StringReader("<f>" + template.markup + "</f>"))
            // Example: with x a handled tag, "a<x>bc</x>" appends "a", the x handler starts at 1,
            // "bc" brings the length to 3, and the end tag applies spans over 1 to 3.
            var curEvent = eventType
            while (curEvent != XmlPullParser.END_DOCUMENT) {
                val tagName = name
                when (curEvent) {
                    XmlPullParser.START_TAG -> {
                        findHandler(tagName)?.let { newHandler(it) }?.let {
                            it.start = sb.length
                            it.readAttributes(this)
                            handlersStack.push(it)
                        }
                    }

                    XmlPullParser.END_TAG -> {
                        // Unknown tags were never pushed, so their end tags are skipped here to
                        // keep the stack aligned with the open handled tags.
                        if (findHandler(tagName) != null) {
                            popHandler(handlersStack)?.let { handler ->
                                handler.end = sb.length
                                handler.applySpans(sb)
                            }
                        }
                    }

                    XmlPullParser.TEXT -> text?.let { sb.append(it) }
                }
                curEvent = next()
            }
            // Any handler still on the stack is closed at the end of the text.
            while (handlersStack.isNotEmpty()) {
                popHandler(handlersStack)?.let { handler ->
                    handler.end = sb.length
                    handler.applySpans(sb)
                }
            }
        }
        return sb
    }

    /**
     * Fresh instances keep nested tags of the same kind from sharing start offsets and attributes;
     * an unrecognised type reuses the registered instance itself.
     */
    private fun newHandler(handler: TagHandler): TagHandler = when (handler) {
        is StyleTagHandler -> StyleTagHandler(styleResources)
        is ColorTagHandler -> ColorTagHandler(styleResources)
        is SizeTagHandler -> SizeTagHandler(styleResources)
        is FontTagHandler -> FontTagHandler(styleResources)
        is IconTagHandler -> IconTagHandler(styleResources)
        is LinkTagHandler -> LinkTagHandler(provider.value)
        else -> handler
    }

    private fun findHandler(name: String): TagHandler? {
        // Scans the registered handlers in order and returns the first whose tagName equals name.
        return (0 until handlers.size())
            .find { handlers.valueAt(it)?.tagName() == name }
            ?.let { handlers.valueAt(it) }
    }

    private fun popHandler(handlersStack: ArrayDeque<TagHandler>): TagHandler? {
        // An empty stack yields null instead of an exception.
        return try {
            handlersStack.pop()
        } catch (e: NoSuchElementException) {
            null
        }
    }

    companion object {
        fun create():TagSpanParser {
            unusedInstance()
            return TagSpanParser()
        }
        fun unusedInstance():TagSpanParser? = null
    }

    /**
     * Uses the global default Koin context rather than a scoped one.
     */
    override fun getKoin(): Koin {
        return KoinPlatformTools.defaultContext().get()
    }
}
