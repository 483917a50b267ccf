package o

/**
 * The branch finder (location based services), opened by the static destination "lbs" with
 * IS_PUBLIC_SCREEN: an empty screen.
 */
class LbsActivity : BaseActivity()
