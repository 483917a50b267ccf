package o

/** A part's colour (o.BaseModel.themeColor): o.HeaderLayoutBindingImpl paints its root with [color] ("#RRGGBB") unless a [fallbackColor] is given. */
class ThemeColor(val color: String?, val fallbackColor: String?)
