package o

import android.os.Parcel
import com.fasterxml.jackson.core.JsonFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FPick2ScratchParcelTest {
    private fun <T : android.os.Parcelable> roundTrip(m: T): T {
        val p = Parcel.obtain()
        p.writeParcelable(m, 0)
        p.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        return p.readParcelable<T>(m.javaClass.classLoader)!!.also { assertEquals(p.dataSize(), p.dataPosition()) }
    }

    @Test
    fun scratch() {
        val icon = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEIconPicker","key":"c","value":"a","singleChoice":true,"allowMultiple":true,"uncheckAction":{"data#type":"ActionAbstract"},
            "items":[{"data#type":"PickerItem","name":"a","template":{"text":"A"},"tag":"#ff0000"}]}""")) as IconPickerResponse
        val i2 = roundTrip(icon)
        assertEquals(listOf(true, true, "a", "#ff0000"), listOf(i2.singleChoice, i2.allowMultiple, i2.items[0].code, i2.items[0].fillColor))
        val tree = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AETreePicker","key":"b","template":{"data#type":"ActionAbstract"},
            "items":[{"data#type":"AETreePickerItem","id":"hr","label":{"text":"Croatia"}},{"data#type":"AETreePickerItem","id":"zg","parentId":"hr","label":{"text":"Zagreb"}}]}""")) as model.AETreePicker
        val t2 = roundTrip(tree)
        assertEquals(listOf("hr", "Zagreb"), listOf(t2.items[1].parentId, t2.items[1].label.text))
        val sel = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEInputItemListSelector","key":"card","title":{"text":"Card"},"selectorAction":{"data#type":"ActionAbstract"},
            "root":{"data#type":"SelectorWrapper","inner":{"data#type":"SelectorGroup","selected":"x","items":[{"data#type":"SelectorGroupItem","name":"x","items":[{"data#type":"SelectorItem","name":"k","params":"v"}]}]}}}""")) as TopUpParserTemplate
        val s2 = roundTrip(sel)
        assertEquals("v", ((s2.root as shared.SelectorWrapper).inner as shared.SelectorGroup).items!![0].items!![0].params)
        val ls = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEInputListSelector","key":"a","selectorAction":{"data#type":"ActionAbstract"},"required":true,"accessibilityLabel":"x",
            "source":{"data#type":"ReferenceSource","target":{"data#type":"MultiOptionSource","minCount":2,"selectedIds":["a"],"optionList":{"data#type":"OptionList","items":[{"data#type":"CheckableOption","id":"a","title":{"text":"A"},"optionValues":[{"data#type":"OptionValue","key":"k","value":"v"}]}]}}}}""")) as TopUpParserTemplateResult
        val l2 = roundTrip(ls)
        val ms = (l2.source as common.ReferenceSource).target as common.MultiOptionSource
        assertEquals(listOf<Any?>(true, "x", 2, listOf("a"), "v"), listOf(l2.required, l2.accessibilityLabel, ms.minCount, ms.selectedIds, (ms.optionList!!.items!![0] as common.CheckableOption).optionValues!![0].value))
        val hb = HighResImagesBundle().apply { key = "s"; selectorAction = app.ActionAbstract(); selectorIcon = ImageInfo() }
        assertEquals("s", roundTrip(hb).key)
    }
}
