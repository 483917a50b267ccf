package o

import app.NavigatePublicAction
import com.fasterxml.jackson.core.JsonFactory
import model.AEScreenModalPullUp
import model.ActionOTP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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

    @Test
    fun everyModelTypeNameReadsBackIntoItsClass() {
        @Suppress("UNCHECKED_CAST")
        val names = RpcFormat::class.java.getDeclaredField("MODEL_CLASSES").apply { isAccessible = true }.get(RpcFormat) as Array<String>
        var checked = 0
        for (name in names) {
            val type = try { Class.forName(name) } catch (e: ClassNotFoundException) { continue }
            if (java.lang.reflect.Modifier.isAbstract(type.modifiers)) continue
            if (name == "model.AEBarcodeEncrypted") continue // its constructor's default value stops at hidden code (ClassTable.resolve)
            val model = type.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
            val out = StringWriter()
            json.createGenerator(out).use { RpcFormat.writeValue(model, it) }
            assertSame(out.toString(), type, read(out.toString())!!.javaClass)
            checked++
        }
        assertTrue(checked > 150)
    }

    @Test
    fun screenOfAnotherPackageIsFoundByItsTypeName() {
        val text = """{"data#type":"AEScreenModalPullUp","tag":"sheet","accountParser":{"data#type":"AEGroupVertical","key":"g","items":[]},"flag":true}"""
        val screen = read(text) as AEScreenModalPullUp
        assertEquals("sheet", screen.tag)
        assertTrue(screen.accountParser is AccountParserVertical)
        assertTrue(screen.flag)
    }
}
