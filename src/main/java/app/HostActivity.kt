package app

import androidx.appcompat.app.AppCompatActivity

/** An activity that hosts the app's screens (app.TemplateLoader is given one). */
abstract class HostActivity : AppCompatActivity()
