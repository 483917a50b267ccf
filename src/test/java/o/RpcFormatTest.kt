package o

import app.NavigatePublicAction
import com.fasterxml.jackson.core.JsonFactory
import model.ActionOTP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.StringWriter

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RpcFormatTest {
    private val json = JsonFactory()

    private fun read(text: String): Any? = json.createParser(text).use { RpcFormat.readValue(it) }

    @Test
    fun dataTypeNamesTheModelAndWritingGivesItBack() {
        val text = """{"data#type":"ActionOTP","verificationMethodType":"PIN","actionProceed":{"data#type":"ActionNavigatePublic"}}"""
        val action = read(text) as ActionOTP
        assertEquals("PIN", action.verificationMethodType)
        assertTrue(action.actionProceed is NavigatePublicAction)

        val out = StringWriter()
        json.createGenerator(out).use { RpcFormat.writeValue(action, it) }
        assertTrue(out.toString().startsWith("""{"data#type":"ActionOTP""""))
        val again = read(out.toString()) as ActionOTP
        assertEquals("PIN", again.verificationMethodType)
        assertTrue(again.actionProceed is NavigatePublicAction)
    }
}
