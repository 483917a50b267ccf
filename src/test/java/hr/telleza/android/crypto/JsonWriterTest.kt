/*
 * Checks two output details of JsonWriter: nested lists are written with exactly one comma between
 * items, and EscapingOutputStream writes a newline as a six-character unicode escape.
 */
package hr.telleza.android.crypto

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JsonWriterTest {
    @Test
    fun listOfListsHasOneCommaBetweenItems() {
        val out = ByteArrayOutputStream()
        val writer = JsonWriter(null, out)
        writer.writeValue(arrayListOf<Any>(arrayListOf<Any>(1, 2), arrayListOf<Any>(3)))
        assertEquals("[[1,2],[3]]", out.toString())
    }

    @Test
    fun newlineInAStringValueIsEscaped() {
        val out = ByteArrayOutputStream()
        JsonWriter.EscapingOutputStream(out).write("a\nb".toByteArray())
        assertEquals("a\\u000ab", out.toString())
    }
}
