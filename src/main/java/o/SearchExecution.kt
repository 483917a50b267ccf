package o

/** The search as it runs: the target it hands back when its query names none. */
class SearchExecution(val parcel: SearchQueryTarget?)
