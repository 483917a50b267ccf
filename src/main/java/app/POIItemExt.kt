/*
 * Point of interest on a map with a location, text fields and tags, exposing its coordinates and
 * description through MapPoint. position and isTypeOne are computed once at construction from the
 * lat, lon and type passed in. Later assignments to those public fields therefore leave them
 * unchanged. equals and hashCode cover every constructor field and agree with each other,
 * including on doubles.
 */
package app

import com.google.android.gms.maps.model.LatLng
import kotlin.text.isBlank

class POIItemExt(
        @JvmField var id: String,
        @JvmField var name: String,
        @JvmField var subtitle: String,
        @JvmField var category: String,
        @JvmField var type: Int,
        @JvmField var lon: Double,
        @JvmField var lat: Double,
        @JvmField var description: String?,
        @JvmField var address: String?,
        @JvmField var city: String?,
        @JvmField var tags: List<String>
) : MapPoint {

    @JvmField
    val position: LatLng = LatLng(lat, lon)

    private val isTypeOne: Boolean = type == 1

    override fun longitude() = lon

    override fun latitude() = lat

    override fun details() = description

    override fun extraInfo(): String? = null

    /**
     * True for a type 1 point whose category is blank, such as type 1 with category "  ". In every
     * other case PayCategories decides from the category alone.
     */
    fun isPayPoint(): Boolean = (isTypeOne && category.isBlank())
            || PayCategories.isPayCategory(category)

    override fun toString()
            = "POIItemExt(id='$id', type=$type, lon=$lon, lat=$lat, address=$address, city=$city)"

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + type
        // Folds the 64 bits of each double into an int, using the same mix as Double.hashCode.
        var temp = java.lang.Double.doubleToLongBits(lon)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        temp = java.lang.Double.doubleToLongBits(lat)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is POIItemExt) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (subtitle != other.subtitle) return false
        if (category != other.category) return false
        if (type != other.type) return false
        // compareTo stays consistent with the doubleToLongBits hashing: NaN equals NaN, while 0.0
        // and -0.0 differ, unlike with ==.
        if (lon.compareTo(other.lon) != 0) return false
        if (lat.compareTo(other.lat) != 0) return false
        if (description != other.description) return false
        if (address != other.address) return false
        if (city != other.city) return false
        if (tags != other.tags) return false

        return true
    }
}
