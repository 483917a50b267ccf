package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Help page of a screen (its toolbar's info item): shows the screen's help text, titled with its helper text. */
class IDVHelpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_MESSAGE) })
        intent.getStringExtra(EXTRA_HELPER_TEXT)?.let { title = it }
    }

    companion object {
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_HELPER_TEXT = "helperText"

        fun createIntent(context: Context, message: String, helperText: String?): Intent =
            Intent(context, IDVHelpActivity::class.java)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_HELPER_TEXT, helperText)
    }
}
