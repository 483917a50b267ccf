package o

/** A list of results (o.ResultsHolder's, empty at first). */
class ResultList<T> : ArrayList<T>()
