package o

/** An adapter as a pager (o.PagerDelegate) is handed it. */
interface AdapterWrapper
