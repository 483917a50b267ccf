package o

import android.app.Application
import android.graphics.Bitmap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LruBitmapPoolTest {

    private fun bitmap(w: Int, h: Int) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

    @Test
    fun reusesExactSizeAndEvictsLeastRecentlyUsedOverMaxSize() {
        val small = bitmap(10, 10)
        val large = bitmap(20, 10)
        val pool = LruBitmapPool((small.allocationByteCount + large.allocationByteCount - 1).toLong())

        pool.putBitmap(small)
        pool.putBitmap(large)

        // Over the limit after the second put: the group used longest ago goes, recycled.
        assertTrue(small.isRecycled)
        assertFalse(large.isRecycled)
        assertSame(large, pool.getDirty(20, 10, Bitmap.Config.ARGB_8888))
        assertNotSame(small, pool.get(10, 10, Bitmap.Config.ARGB_8888))
    }

    @Test
    fun trimMemoryInBackgroundEmptiesThePool() {
        val kept = bitmap(10, 10)
        val pool = LruBitmapPool(1L shl 20)
        pool.putBitmap(kept)

        pool.trimMemory(40)

        assertTrue(kept.isRecycled)
    }
}
