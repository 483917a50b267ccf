package o

import android.os.Parcel
import com.fasterxml.jackson.core.JsonFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AEScreenSwipeableHeadersTest {

    @Test
    fun screenReadFromTheBankKeepsItsFieldsThroughAParcel() {
        val text = """{"data#type":"AEScreenSwipeableHeaders","tag":"dash/cards","header":{"data#type":"LabelText","text":"Cards"},""" +
            """"backgroundColor":"#102030","items":[],"loading":[{"data#type":"LabelText","text":"Loading"}]}"""
        val screen = JsonFactory().createParser(text).use { RpcFormat.readValue(it) } as AEScreenSwipeableHeaders
        screen.validate()

        val parcel = Parcel.obtain()
        screen.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val again = AEScreenSwipeableHeaders.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("dash/cards", again.tag)
        assertEquals("Cards", again.header!!.text)
        assertEquals("#102030", again.backgroundColor)
        assertTrue(again.items.isEmpty())
        assertEquals("statusBarContentStyle/dark", again.statusBarContentStyle)
        assertEquals(listOf("Loading"), again.loading!!.map { it.text })
        assertEquals(null, again.endVisible)
        assertEquals("AEScreenSwipeableHeaders", again.typeName())
    }
}
