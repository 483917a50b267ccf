/*
 * Declares the CountryDigest operations: insert, update, delete and read all.
 */
package o

import app.CountryDigest

interface CountryDigestDao {
    fun insert(digest: CountryDigest)
    fun update(digest: CountryDigest)
    fun delete(digest: CountryDigest)
    fun getAll(): MutableList<CountryDigest>
}
