package common

import android.widget.LinearLayout

object LinearLayoutHelper {

    /**
     * Lays the group's children out with the gravity given; a count spreads them over that many
     * equal parts (the weight sum).
     */
    @JvmStatic
    fun configure(layout: LinearLayout, count: Int?, gravity: Int) {
        layout.gravity = gravity
        count?.let { layout.weightSum = it.toFloat() }
    }
}
