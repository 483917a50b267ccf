package o

import android.os.Parcel
import com.fasterxml.jackson.core.JsonFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmsReceiverResponseTest {

    private fun read(text: String) = JsonFactory().createParser(text).use { RpcFormat.readValue(it) } as SmsReceiverResponse

    private fun parcelled(model: SmsReceiverResponse): SmsReceiverResponse {
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return SmsReceiverResponse.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun serverElementSurvivesTheParcel() {
        val model = read("""{"data#type":"AESMSReceiver","sendKey":"otp","extra":60,
            "triggerAction":{"data#type":"ActionBack"},"payload":{"data#type":"ActionNavigatePublic"}}""")
        val again = parcelled(model)
        assertEquals("otp", again.sendKey)
        assertEquals(60, again.extra)
        assertSame(model.triggerAction.javaClass, again.triggerAction.javaClass)
        assertSame(model.payload!!.javaClass, again.payload!!.javaClass)

        // a missing timeout and completion stay missing
        val bare = parcelled(read("""{"data#type":"AESMSReceiver","sendKey":"otp","triggerAction":{"data#type":"ActionBack"}}"""))
        assertNull(bare.extra)
        assertNull(bare.payload)
    }
}
