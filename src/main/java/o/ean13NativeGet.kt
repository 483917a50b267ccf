package o

/** The layout an o.MenuEntry names (getLayout); no file reads a member of it. */
interface ean13NativeGet
