package o

/** A result a paged selection offers (o.PageInfo); o.PageState keeps the selected ones. */
interface PageResult
