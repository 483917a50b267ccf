package o

/** The OS code that o.OsCodeFactory makes for each request. */
class OsCode
