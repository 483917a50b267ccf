package app

/** An item of a template response's value list; each is parcelled as a Parcelable. */
interface ValueItem
