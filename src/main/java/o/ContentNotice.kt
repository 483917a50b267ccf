package o

/** A notice about a content host's dates (o.ContentHost.showDate, loadDates). */
interface ContentNotice
