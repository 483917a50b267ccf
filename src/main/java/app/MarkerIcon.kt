package app

import android.graphics.Bitmap

/** A marker's icon on the map: the bitmap it is drawn with (null when its drawable is missing). */
class MarkerIcon(val bitmap: Bitmap?)
