package o

import androidx.appcompat.app.AppCompatActivity

/** The home host: the activity the app opens once a session exists. */
class MainActivity : AppCompatActivity()
