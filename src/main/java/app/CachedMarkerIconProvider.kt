/*
 * Supplies map marker icons and cluster icons, building each bitmap once and reusing it from an
 * LRU cache. A location marker's type and selection state map to a drawable name that is resolved
 * at runtime. Clusters are bucketed by item count, so only a few distinct labels are ever
 * rendered, each by laying out a TextView and painting it onto a bitmap.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.LruCache
import android.view.LayoutInflater
import android.widget.TextView
import app.DrawableConverter as BitmapUtils

public class CachedMarkerIconProvider(context: Context) : MarkerIconProvider {
    /**
     * Marker and cluster icons share this cache, keyed by drawable name or cluster key.
     */
    private val cache: LruCache<String, MarkerIcon> = LruCache(1024)

    @JvmField
    public var context: Context

    init {
        this.context = context
    }

    override fun getMarkerIcon(marker: MapItem): MarkerIcon {
        val locationMarker = marker as LocationMarker
        // Example: a selected marker of type 2 resolves to ic_lbs_marker_branch_selected, and an
        // unselected marker of any type other than 1 or 2 resolves to ic_lbs_marker.
        val typeSuffix = when (locationMarker.locationType) {
            1 -> "_atm"
            2 -> "_branch"
            else -> ""
        }
        val selectedSuffix = if (locationMarker.isSelected) "_selected" else ""
        val markerResourceName = String.format("ic_lbs_marker%s%s", typeSuffix, selectedSuffix)
        var icon = cache.get(markerResourceName)
        if (icon == null) {
            val markerResourceId = context.getResources()?.getIdentifier(markerResourceName, "drawable", context.getPackageName())
            val bitmap = BitmapUtils.loadBitmap(context, markerResourceId)
            icon = MarkerIconFactory.getInstance().fromBitmap(bitmap)
            cache.put(markerResourceName, icon)
        }
        return icon!!
    }

    override fun getClusterIcon(cluster: MarkerCluster): MarkerIcon {
        var size = cluster.items.size
        // Round the count down to the nearest threshold; anything past the last one uses the last one.
        if (size > thresholds[0]) {
            var i = 0
            val len = thresholds.size
            while (true) {
                if (i >= len - 1) {
                    size = thresholds[thresholds.size - 1]
                    break
                }
                if (size < thresholds[i + 1]) {
                    size = thresholds[i]
                    break
                }
                i += 1
            }
        }
        // After bucketing, the count is 0 to 10 or one of 20, 50, 100, 200, 500 or 999, so at most
        // 17 cluster keys exist.
        var icon = cache.get("cluster_{${size}}")
        if (icon == null) {
            var textView: TextView = LayoutInflater.from(context).inflate(2131558643, null) as TextView
            var label: String
            // Only counts below 10 show exactly. A count of 10 and every bucketed count gets a
            // plus sign; for example, 35 shows 20+.
            if (size < thresholds[0]) {
                label = size.toString()
            }
            else {
                label = "${size.toString()}+"
            }
            textView.setText(label)
            // A zero spec is UNSPECIFIED, so the view takes its natural size. layout then gives it
            // the bounds that draw needs.
            textView.measure(0, 0)
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight())
            val bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            textView.draw(canvas)
            icon = MarkerIconFactory.getInstance().fromBitmap(bitmap)
            cache.put("cluster_{${size}}", icon)
        }
        return icon!!
    }

    public companion object {
        /**
         * These values must stay in ascending order for the bucketing loop to pick the right
         * threshold.
         */
        private val thresholds: IntArray = intArrayOf(10, 20, 50, 100, 200, 500, 999)
    }
}
