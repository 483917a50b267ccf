package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PooledSqlQueryTest {

    private class Recorder : SqlProgram {
        val bound = mutableListOf<Pair<Int, Any?>>()
        override fun bindNull(index: Int) { bound += index to null }
        override fun bindLong(index: Int, value: Long) { bound += index to value }
        override fun bindDouble(index: Int, value: Double) { bound += index to value }
        override fun bindString(index: Int, value: String) { bound += index to value }
        override fun bindBlob(index: Int, value: ByteArray) { bound += index to value }
        override fun close() {}
    }

    @Test
    fun bindsEachArgumentAtItsIndexAndReusesAReleasedQueryLargeEnough() {
        val query = PooledSqlQuery.obtain("SELECT * FROM poi WHERE id = ? AND name = ?", 2)
        query.bindLong(1, 7L)
        query.bindString(2, "Main")

        val program = Recorder()
        query.bindTo(program)
        assertEquals(listOf(1 to 7L, 2 to "Main"), program.bound)

        query.release()
        val again = PooledSqlQuery.obtain("SELECT * FROM poi WHERE id = ?", 1)
        assertSame(query, again)
        assertEquals("SELECT * FROM poi WHERE id = ?", again.sql())
    }
}
