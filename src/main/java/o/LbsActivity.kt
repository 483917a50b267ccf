package o

/**
 * The branch finder (location based services), opened by the static destination "lbs" with
 * IS_PUBLIC_SCREEN. Its screen is app.PoiMapActivity, which is not in the build yet (~20 names
 * declared nowhere); once it compiles, the callers' LbsActivity should name it instead.
 */
class LbsActivity : BaseActivity()
