package o

/** The prelogin screen's state: two flags that follow its mode (o.NavigationController); all off at first. */
data class PreloginScreenState(
    val primaryEnabled: Boolean = false,
    val secondaryEnabled: Boolean = false,
    val mode: ScreenMode = ScreenMode.Disabled
)
