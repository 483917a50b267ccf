package app

import android.os.Parcelable

/** One entry of a point of interest's working hours (POIWorkingHours.items). */
interface WorkingHoursItem : Parcelable
