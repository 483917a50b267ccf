package app

import android.view.View

/** Hears the click on a schedule result's icon (app.ScheduleResultIconsViewHolder), and on the row itself. */
interface ImageClickListener : View.OnClickListener {
    fun onItemClick(image: ImageItem)
}
