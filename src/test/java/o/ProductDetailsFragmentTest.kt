/*
 * Opens the product details fragment for an encrypted details action and checks the title and each
 * row's shown value. A Koin module swaps in an interactor that answers the details request with a
 * fixed URL and resolves raw values from its query string. A row with its own value shows that
 * value. A row without one shows its raw value resolved against the URL. A row whose name is
 * missing from the query shows an empty text.
 */
package o

import android.os.Parcel
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import common.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ProductDetailsFragmentTest {

    /** A details row as the bank's action would carry it. */
    class Row(override val label: String, override val value: String?, override val rawValue: String?) : ScanCode() {
        override val action: AEItemAction? = null
        override val icon: ImageInfo? = null
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    /** Answers with a url and reads a raw value as the url's query parameter of that name. */
    class UrlInteractor : ProductDetailsInteractor {
        override fun requestDetails(
            details: ActionProductDetailsEncrypted, entries: MutableList<ScanCode>, services: MainApplication,
            dependencies: Koin, fragmentManager: FragmentManager, onSuccess: (String) -> Unit, onError: (Exception) -> Unit
        ) = onSuccess("https://bank.test/p?owner=Ana")

        /**
         * Takes the query after the first '?', splits it on '&' and returns the text after '=' of
         * the first pair named rawValue. The "$rawValue=" prefix stops a longer name that merely
         * begins with rawValue from matching. When no pair matches, for example "branch" here, the
         * result is null.
         */
        override fun resolveText(url: String, rawValue: String): String? =
            url.substringAfter('?').split('&').firstOrNull { it.startsWith("$rawValue=") }?.substringAfter('=')
    }

    @Test
    fun showsTheTitleAndEachRowsValueOrItsRawValueReadAgainstTheUrl() {
        // Registers the interactor in the global Koin context, from which the fragment's details
        // request takes it.
        loadKoinModules(module { single<ProductDetailsInteractor> { UrlInteractor() } })
        val action = ActionProductDetailsEncrypted().apply {
            screenTitle = "Current account"
            publicKeyData = "pk"
            encryptedKey = "ek"
            items = listOf(Row("Balance", "10 EUR", "owner"), Row("Owner", null, "owner"), Row("Branch", null, "branch"))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        ScreenNavigator.open(activity, android.R.id.content, ProductDetailsFragment.newInstance(action), true, null)
        shadowOf(Looper.getMainLooper()).idle()

        val view = activity.findViewById<android.view.View>(android.R.id.content)
        assertEquals("Current account", view.findViewById<TextView>(hr.telleza.android.jimba.mUCI.sme.sk.R.id.titleView).text.toString())
        val list = view.findViewById<RecyclerView>(hr.telleza.android.jimba.mUCI.sme.sk.R.id.recyclerView)
        // Measuring and laying out the list by hand makes it create its row views, so childCount
        // covers all three rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val values = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(hr.telleza.android.jimba.mUCI.sme.sk.R.id.valueView).text.toString()
        }
        // Balance keeps its own value although it also carries a raw value; Branch resolves to
        // null and shows as empty.
        assertEquals(listOf("10 EUR", "Ana", ""), values)
    }
}
