package o

/** One page of a paged selection (o.PageInfo, o.PageState). */
interface PageItem
