package app

import android.app.Application
import android.text.style.ImageSpan
import org.koin.core.context.GlobalContext
import org.xmlpull.v1.XmlPullParser

/** <icon name="…">…</icon>: the app's drawable of that name in place of the tag's text (the text stays where no drawable has the name). */
class IconTagHandler(resources: AppResources) : TagHandler(resources.fonts()) {
    private var name: String? = null

    override fun tagName(): String = "icon"

    override fun readAttributes(parser: XmlPullParser) {
        name = parser.getAttributeValue(null, "name")
    }

    override fun createSpans(): List<Any>? {
        val context = GlobalContext.get().get<Application>()
        val id = context.resources.getIdentifier(name ?: return null, "drawable", context.packageName)
        return if (id == 0) null else listOf(ImageSpan(context, id))
    }
}
