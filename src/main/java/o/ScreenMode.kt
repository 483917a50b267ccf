package o

/** Whether the prelogin screen's two flags are on (o.PreloginScreenState). */
enum class ScreenMode {
    Enabled,
    Disabled
}
