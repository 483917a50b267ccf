package model

import android.app.Application
import android.os.Parcel
import o.LabelHtmlElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEGroupParcelTest {

    @Test
    fun groupWithChildrenAndLayoutSurvivesAParcel() {
        val group = AEGroupHorizontal().apply {
            key = "row"; count = 3; backgroundColor = "#112233"; height = 48; requiredCount = 1
            items = listOf(LabelHtmlElement().apply { html = "A" })
        }
        val parcel = Parcel.obtain()
        group.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = AEGroupHorizontal.CREATOR.createFromParcel(parcel)

        assertEquals(3, copy.count)
        assertEquals("#112233", copy.backgroundColor)
        assertEquals(48, copy.height)
        assertNull(copy.minHeight)
        assertEquals(1, copy.requiredCount)
        assertEquals("A", (copy.items.single() as LabelHtmlElement).html)
    }
}
