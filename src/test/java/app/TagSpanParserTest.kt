/*
 * Checks TagSpanParser's output in two ways. The first goes through a LoginScreen for "dash/rates"
 * loaded from a BankServer: the first rate's label must have the expected plain text, one
 * TypefaceSpan over the currency and two ForegroundColorSpans over the buy and sell values. The
 * second calls the parser directly on a LabelText, where a link without a url must still parse
 * into a URLSpan.
 */
package app

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.BankServer
import java.util.concurrent.TimeUnit
import o.LabelText

@RunWith(RobolectricTestRunner::class)
class TagSpanParserTest {

    @Test
    fun theBanksLabelsShowTheirMarkupAsStyledText() {
        val server = BankServer.start()
        System.setProperty("bank.url", server.url)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // forTag builds the screen for that tag. A plain FragmentActivity is enough to host
            // it.
            val screen = LoginScreen.forTag("dash/rates")
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            var content: LoginScreen.Content? = null
            // Polls as the login host tests do until the content child has built its root element.
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                content = screen.childFragmentManager.fragments.firstOrNull() as? LoginScreen.Content
                if (content?.rootElement != null) break
                Thread.sleep(100)
            }

            // the label of the first rate: <f style="b1">EUR</f>: buy <f color=..>1.07</f>, sell <f color=..>1.09</f>
            val rate = server.state.rates.first()
            val label = ((content!!.findElement("rates")!!.getView() as ViewGroup).getChildAt(0) as TextView).text as Spanned
            // toPlainString writes the numbers without exponent notation, as the label is expected
            // to show them.
            val plain = "${rate.currency}: buy ${rate.buy.toPlainString()}, sell ${rate.sell.toPlainString()}"
            assertEquals(plain, label.toString())
            val font = label.getSpans(0, label.length, TypefaceSpan::class.java).single()
            // The font span must cover exactly the currency, e.g. 0 to 3 for a three-letter code.
            assertEquals(0 to rate.currency.length, label.getSpanStart(font) to label.getSpanEnd(font))
            // (the markup's root is an f tag too, without attributes: it adds no colour of its own)
            val colours = label.getSpans(0, label.length, ForegroundColorSpan::class.java).sortedBy { label.getSpanStart(it) }
            assertEquals(listOf(Color.parseColor("#1B5E20") to rate.buy.toPlainString(), Color.parseColor("#B71C1C") to rate.sell.toPlainString()),
                colours.map { it.foregroundColor to plain.substring(label.getSpanStart(it), label.getSpanEnd(it)) })
        } finally {
            server.stop()
            System.clearProperty("bank.url")
        }
    }

    @Test
    fun aLinkWithoutItsUrlStillParses() {
        // The tag is stripped from the text, leaving only the link's inner text.
        val text = TagSpanParser.create().parse(LabelText("see <a>terms</a>"))
        assertEquals("see terms", text.toString())
        // The span is expected to hold an empty url rather than none.
        assertEquals("", text.getSpans(0, text.length, URLSpan::class.java).single().url)
    }
}
