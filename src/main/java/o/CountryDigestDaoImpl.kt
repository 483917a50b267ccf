package o

public class CountryDigestDaoImpl(private val database: SerializedString) : CountryDigestDao {
    private val insertionAdapter: _leading3<CountryDigest>

    private val updateAdapter: NumberOutput<CountryDigest>

    init {
        insertionAdapter = object : _leading3<CountryDigest>(database) {
            override fun read(): String =
                "INSERT OR IGNORE INTO `country_digest` (`countryId`,`digest`) VALUES (?,?)"

            override fun IconCompatParcelizer(statement: JsonGeneratorImpl, value: CountryDigest) {
                statement.MediaBrowserCompatCustomActionResultReceiver(1, value.countryId)
                statement.MediaBrowserCompatCustomActionResultReceiver(2, value.digest)
            }
        }
        updateAdapter = object : NumberOutput<CountryDigest>(database) {
            override fun read(): String =
                "UPDATE OR REPLACE `country_digest` SET `countryId` = ?,`digest` = ? WHERE `countryId` = ?"

            override fun write(statement: JsonGeneratorImpl, value: CountryDigest) {
                statement.MediaBrowserCompatCustomActionResultReceiver(1, value.countryId)
                statement.MediaBrowserCompatCustomActionResultReceiver(2, value.digest)
                // The third parameter is the WHERE key. Binding countryId as both the new value
                // and the key leaves the key unchanged.
                statement.MediaBrowserCompatCustomActionResultReceiver(3, value.countryId)
            }
        }
    }

    /**
     * Roditeljska metoda od interfejsa [CountryDigestDao].
     */
    public override fun insert(digest: CountryDigest?) {
        database.IconCompatParcelizer()
        database.read()
        try {
            insertionAdapter.read(digest)
            database.read_3.IconCompatParcelizer().MediaBrowserCompatMediaItem()
        } finally {
            database.MediaDescriptionCompat()
        }
    }

    /**
     * Roditeljska metoda od interfejsa [CountryDigestDao].
     */
    public override fun update(digest: CountryDigest?) {
        // The finally call runs even if the update throws.
        database.IconCompatParcelizer()
        database.read()
        try {
            updateAdapter.read(digest)
            database.read_3.IconCompatParcelizer().MediaBrowserCompatMediaItem()
        } finally {
            database.MediaDescriptionCompat()
        }
    }

    /**
     * Roditeljska metoda od interfejsa [CountryDigestDao].
     */
    public override fun getAll(): MutableList<CountryDigest> {
        // This runs once, on the caller's thread, so the query is released in the same finally as
        // the cursor.
        val query = loadMore.read("SELECT * FROM country_digest")
        database.IconCompatParcelizer()
        val cursor = database.NF_(query, null)
        try {
            val cursorIndexOfCountryId = reportWeirdUCS4.NH_(cursor, "countryId")
            val cursorIndexOfDigest = reportWeirdUCS4.NH_(cursor, "digest")
            // The list is presized to the row count. An empty table gives an empty list.
            val result = ArrayList<CountryDigest>(cursor.count)
            while (cursor.moveToNext()) {
                val tmpCountryId: String?
                tmpCountryId = cursor.getString(cursorIndexOfCountryId)
                val tmpDigest: String?
                tmpDigest = cursor.getString(cursorIndexOfDigest)
                val tmpResult: CountryDigest
                tmpResult = CountryDigest(tmpCountryId, tmpDigest)
                result.add(tmpResult)
            }
            return result
        } finally {
            cursor.close()
            query.write()
        }
    }

    public companion object {
        public fun requiredConverters(): List<Class<*>> = emptyList()
    }
}
