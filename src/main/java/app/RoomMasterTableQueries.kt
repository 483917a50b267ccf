/*
 * Builds the SQL statement that stores the given identity hash in row 42 of room_master_table.
 */
package app

object RoomMasterTableQueries {

    @JvmStatic
    fun createIdentityHashInsert(identityHash: String): String =
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" +
                identityHash +
                "')"
}
