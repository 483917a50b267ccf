package app

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileCacheTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun findsOnlyFinishedFilesAndPrefersJsonOverZip() {
        val dir = folder.newFolder("cache")
        val cache = FileCache(object : CacheDirProvider {
            override fun dir() = dir
        })

        // A write goes to the temporary name, which a lookup never reads.
        cache.writeToCache("a/b-c", "{}".byteInputStream(), CacheFormat.JSON)
        assertNull(cache.openCached("abc"))

        dir.resolve("lottie_cache_abc.zip").writeText("zip")
        val zip = cache.openCached("a/b-c")!!
        zip.second.close()
        assertEquals(CacheFormat.ZIP, zip.first)

        dir.resolve("lottie_cache_abc.json").writeText("{}")
        val found = cache.openCached("abc")!!
        found.second.close()
        assertEquals(CacheFormat.JSON, found.first)
    }
}
