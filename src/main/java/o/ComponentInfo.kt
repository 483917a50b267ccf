package o

/** What a form component tells of itself. */
interface ComponentInfo
