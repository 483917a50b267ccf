/*
 * Builds VisibilityCondition from logic trees and drives it with values posted on the "MAIN"
 * channel of an EventBus. The condition's value is read after each post. The first test reads a
 * nested tree from server JSON through RpcFormat. The second builds single LogicCompare leaves
 * with different data types and operators.
 */
package app

import android.app.Application
import com.fasterxml.jackson.core.JsonFactory
import hr.telleza.android.ae.core.architecture.EventBus
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import response.LogicCompare

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisibilityConditionTest {

    /**
     * Sets the four fields a compare leaf reads: the key to watch, the value to compare with, the
     * operator code and the data type.
     */
    private fun compare(key: String, operator: Int, value: String, type: CompareDataType) =
        LogicCompare().apply {
            lookupKey = key; lookupValue = value; comparisonOperator = operator; dataType = type
        }

    // (amount > 100 and type == "SEPA") or not(final true), as the server sends it
    private val treeJson = """{"data#type":"LogicOr",
        "op1":{"data#type":"LogicAnd",
            "op1":{"data#type":"LogicCompare","lookupKey":"amount","lookupValue":"100","comparisonOperator":5,
                "dataType":{"data#type":"CompareDataTypeNumber"}},
            "op2":{"data#type":"LogicValue","lookupKey":"type","detail":"SEPA"}},
        "op2":{"data#type":"LogicNot","op":{"data#type":"LogicFinal","value":true}}}"""

    @Test
    fun visibilityFollowsTheLogicTreeAsKeysChangeOnTheBus() {
        val bus = EventBus()
        // RpcFormat picks each node's class from its "data#type" field, which turns the JSON into
        // a LogicAbstractParcel tree.
        val logic = RpcFormat.readValue(JsonFactory().createParser(treeJson)) as LogicAbstractParcel
        val condition = VisibilityCondition(bus, logic)
        // Before any post no keys have values, so the tree starts hidden. Its second branch is a
        // negated final true, which never shows it.
        assertFalse(condition.value!!.visible)

        val main = bus.getChannel("MAIN")
        main.post("amount", "150.00", null)
        // The amount alone meets only one side of the and, so the tree stays hidden.
        assertFalse(condition.value!!.visible)
        main.post("type", "SEPA", null)
        // The whole VisibilityChange is compared, so its second field must be false as well.
        assertEquals(VisibilityChange(true, false), condition.value)
        main.post("amount", "99", null)
        assertFalse(condition.value!!.visible)
        // An amount that cannot be read as a number makes the numeric comparison fail, so the tree
        // is hidden again.
        main.post("amount", "not a number", null)
        assertFalse(condition.value!!.visible)
    }

    @Test
    fun compareLeavesHonourDataTypeAndOperator() {
        val bus = EventBus()
        // Three independent conditions share one bus, and each reacts only to its own key.
        val length = VisibilityCondition(bus, compare("name", 4, "abc", o.MacedoniaReferenceParser()))
        val date = VisibilityCondition(bus, compare("day", 1, "01.02.2024",
            CompareDataTypeDate().apply { payload = "dd.MM.yyyy" }))
        val text = VisibilityCondition(bus, compare("code", 3, "B", CompareDataTypeStringAlphabetical()))
        val main = bus.getChannel("MAIN")
        main.post("name", "abcd", null)
        main.post("day", "31.01.2024", null)
        main.post("code", "b", null)
        assertTrue(length.value!!.visible)
        assertTrue(date.value!!.visible)
        // "b" against "B" with the alphabetical type and this operator is expected to give hidden.
        assertFalse(text.value!!.visible)
        // Posting null for a watched key is expected to hide that leaf.
        main.post("name", null, null)
        assertFalse(length.value!!.visible)
    }
}
