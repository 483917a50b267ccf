/*
 * Robolectric tests of the split-transaction element, which divides a total into parts each tied
 * to a category and reports the categories and amounts under keys suffixed with the part index.
 * The model is read from JSON, the presenter is hosted by a LoginScreen.Content fragment holding
 * an empty screen, and the tests reach straight into its splits list, adapter and binding. The
 * first test edits the added part's amount through a hand-bound view holder, then feeds a category
 * choice back through onActionResult as if the change-category action had returned. The second
 * checks that initial amounts which already add up to the total are kept, with the first part's
 * amount shown as the remainder.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import app.RequestParam
import com.fasterxml.jackson.core.JsonFactory
import o.KeyValueList
import o.RpcFormat
import o.SplitTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AESplitTransactionPresenterTest {

    @Test
    fun splitAmountLeavesTheRestToTheFirstPartAndAPickedCategoryMakesItValid() {
        // value is the total of 100, and the display format with dec 2 and decSym "." is why
        // amounts are compared as 70.00 and 30.00.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AESplitTransaction","key":"split","value":"100",
            "currency":"EUR","minSplitAmount":"10","displayAmountFormat":{"data#type":"AmountFormat","dec":2,"grpSize":3,"grpSym":",","decSym":"."},
            "initialSplits":[{"data#type":"SplitItem","categoryId":"rent","amount":"100"}],"newSplitText":"Pick a category",
            "changeCategoryAction":{"data#type":"ActionBack"},"addSplitText":"Add","resultCategoryIdsKey":"cat","resultAmountsKey":"amt",
            "minSplits":2,"maxSplits":3,"categories":[{"data#type":"SplitCategory","id":"rent","name":"Rent"},{"data#type":"SplitCategory","id":"food","name":"Food"}]}""")) as SplitTransaction
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        // Created through the factory and cast, which fails if the factory maps AESplitTransaction
        // to another presenter class.
        val presenter = content.getFactories().getPresenterFactory().createPresenter(content, model, container) as AESplitTransactionPresenter
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        // minSplits 2: one empty split is added beside the remainder; it has no category yet
        assertEquals(1, presenter.splits.size)
        // The adapter is driven by hand; position 0 is the added part, so its holder shows
        // newSplitText until a category is picked.
        val holder = presenter.adapter.onCreateViewHolder(container, 0)
        presenter.adapter.onBindViewHolder(holder, 0)
        assertEquals("Pick a category", holder.binding.categoryName.text.toString())
        // Typing 30 into the added part leaves 100 - 30 = 70 for the first part.
        holder.binding.amountInput.setText("30")
        // Runs main-looper work queued by the text change before the remainder is read.
        ShadowLooper.idleMainLooper()
        assertEquals("70.00", presenter.binding.remainingAmount.text.toString())
        // Not yet selected although the amounts add up, because the added part has no category.
        assertFalse(presenter.isSelected())

        // Mimics the category screen returning: st/splitIndex 1 is the second part counting the
        // remainder as 0, and st/splitCategoryId gives it food.
        presenter.onActionResult(KeyValueList(listOf(RequestParam("st/splitIndex", "1"), RequestParam("st/splitCategoryId", "food"))))
        assertTrue(presenter.isSelected())
        // Indexes follow part order with the remainder first, amounts are in the display format,
        // and the element's own key carries the total as given.
        assertEquals(mapOf("cat#0" to "rent", "amt#0" to "70.00", "cat#1" to "food", "amt#1" to "30.00", "split" to "100"),
            presenter.collectValues().values)
    }

    @Test
    fun initialSplitsWithAmountsLeaveTheRestToTheFirstPart() {
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AESplitTransaction","key":"split","value":"100",
            "currency":"EUR","minSplitAmount":"10","displayAmountFormat":{"data#type":"AmountFormat","dec":2,"grpSize":3,"grpSym":",","decSym":"."},
            "initialSplits":[{"data#type":"SplitItem","categoryId":"rent","amount":"70"},{"data#type":"SplitItem","categoryId":"food","amount":"30"}],
            "newSplitText":"Pick a category","changeCategoryAction":{"data#type":"ActionBack"},"addSplitText":"Add","resultCategoryIdsKey":"cat",
            "resultAmountsKey":"amt","minSplits":2,"maxSplits":3,"categories":[{"data#type":"SplitCategory","id":"rent","name":"Rent"},{"data#type":"SplitCategory","id":"food","name":"Food"}]}""")) as SplitTransaction
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        // Built directly and bound without draining the looper, so the remainder is read straight
        // after onBind.
        val presenter = AESplitTransactionPresenter(content, model, FrameLayout(activity))
        presenter.onBind()

        // 70 and 30 already sum to the total of 100, so the first part keeps its 70, shown as
        // 70.00.
        assertEquals("70.00", presenter.binding.remainingAmount.text.toString())
        // The collected amount stays as the raw initial string "70", unlike the formatted "70.00"
        // collected after an edit in the first test.
        assertEquals("70", presenter.collectValues().values["amt#0"])
    }
}
