package core

/** The data of a ResultItem. */
interface ResultData
