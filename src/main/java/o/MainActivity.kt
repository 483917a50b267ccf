package o

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.muci.ui.lock.TimeoutReceiver

/** The home host: the activity the app opens once a session exists. Its session times out. */
class MainActivity : AppCompatActivity() {

    private lateinit var timeoutReceiver: TimeoutReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timeoutReceiver = TimeoutReceiver(this)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        SessionTimer.getInstance(this).restart()
    }
}
