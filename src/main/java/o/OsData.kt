package o

/** The OS data that o.OsDataFactory makes for each request. */
class OsData
