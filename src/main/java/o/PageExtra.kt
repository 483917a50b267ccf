package o

/** Extra, parcelable data a page state (o.PageState) may carry. */
interface PageExtra
