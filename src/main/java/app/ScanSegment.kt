package app

import android.os.Parcelable

/**
 * One segment of a segmented scan group (AEGroupSegmentedScan.primarySegment/secondarySegment).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class ScanSegment : Parcelable
