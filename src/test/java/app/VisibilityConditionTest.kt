package app

import android.app.Application
import android.os.Parcel
import com.fasterxml.jackson.core.JsonFactory
import hr.telleza.android.ae.core.architecture.EventBus
import o.LogicAndOperation
import o.RpcFormat
import o.SerbiaReferenceParserResult1
import o.SerbiaReferenceParserTemplate
import o.SloveniaReferenceParser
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

    private fun compare(key: String, operator: Int, value: String, type: CompareDataType) =
        LogicCompare().apply {
            lookupKey = key; lookupValue = value; comparisonOperator = operator; dataType = type
        }

    private fun equalsValue(key: String, expected: String?) =
        SerbiaReferenceParserTemplate().apply { lookupKey = key; detail = expected }

    // (amount > 100 and type == "SEPA") or not(final true)
    private fun tree() = SloveniaReferenceParser().apply {
        op1 = LogicAndOperation().apply {
            op1 = compare("amount", 5, "100", CompareDataTypeNumber())
            op2 = equalsValue("type", "SEPA")
        }
        op2 = SerbiaReferenceParserResult1().apply { op = LogicFinal().apply { value = true } }
    }

    // The same tree as the server sends it, read by the client's model reader
    private val treeJson = """{"data#type":"LogicOr",
        "op1":{"data#type":"LogicAnd",
            "op1":{"data#type":"LogicCompare","lookupKey":"amount","lookupValue":"100","comparisonOperator":5,
                "dataType":{"data#type":"CompareDataTypeNumber"}},
            "op2":{"data#type":"LogicValue","lookupKey":"type","detail":"SEPA"}},
        "op2":{"data#type":"LogicNot","op":{"data#type":"LogicFinal","value":true}}}"""

    @Test
    fun visibilityFollowsTheLogicTreeAsKeysChangeOnTheBus() {
        val bus = EventBus()
        val logic = RpcFormat.readValue(JsonFactory().createParser(treeJson)) as LogicAbstractParcel
        val condition = VisibilityCondition(bus, logic)
        assertFalse(condition.value!!.visible)

        val main = bus.getChannel("MAIN")
        main.post("amount", "150.00", null)
        assertFalse(condition.value!!.visible)
        main.post("type", "SEPA", null)
        assertEquals(VisibilityChange(true, false), condition.value)
        main.post("amount", "99", null)
        assertFalse(condition.value!!.visible)
        main.post("amount", "not a number", null)
        assertFalse(condition.value!!.visible)
    }

    @Test
    fun compareLeavesHonourDataTypeAndOperator() {
        val bus = EventBus()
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
        assertFalse(text.value!!.visible)
        main.post("name", null, null)
        assertFalse(length.value!!.visible)
    }

    @Test
    fun logicTreeSurvivesAParcelRoundTrip() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(tree(), 0)
        parcel.setDataPosition(0)
        val copy = parcel.readParcelable<SloveniaReferenceParser>(javaClass.classLoader)!!
        parcel.recycle()

        val and = copy.op1 as LogicAndOperation
        val cmp = and.op1 as LogicCompare
        assertEquals(listOf("amount", "100", 5), listOf(cmp.lookupKey, cmp.lookupValue, cmp.comparisonOperator))
        assertEquals("CompareDataTypeNumber", cmp.dataType.typeName())
        assertEquals("SEPA", (and.op2 as SerbiaReferenceParserTemplate).detail)
        assertTrue(((copy.op2 as SerbiaReferenceParserResult1).op as LogicFinal).value)
    }
}
