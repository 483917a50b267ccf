/*
 * Writes a Row.Section holding a Header and an Item into a Parcel and reads it back through
 * Row.Section.CREATOR, expecting an equal section, so nested rows keep their values through
 * parceling.
 */
package app

import android.os.Parcel
import app.OrderDetailsAdapter.Row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderDetailsAdapterTest {

    @Test
    fun aSectionKeepsItsHeaderAndItemRowsThroughAParcel() {
        val section = Row.Section("Orders", "2 orders", true, listOf(Row.Header("Payee"), Row.Item("Amount", "10.00 EUR")))
        val parcel = Parcel.obtain()
        section.writeToParcel(parcel, 0)
        // Rewinds the parcel so that reading starts where writing began.
        parcel.setDataPosition(0)

        assertEquals(section, Row.Section.CREATOR.createFromParcel(parcel))
    }
}
