package o

/** The home host: the activity the app opens once a session exists. Its session times out (BaseActivity). */
class MainActivity : BaseActivity()
