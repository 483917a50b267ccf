package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.sk.R

class FragmentHostActivity : BindingActivity<FragmentHostBinding>() {
    override fun layoutRes(): Int = 2131558444

    override fun onInitViews(savedInstanceState: Bundle?) {
        // A missing extra makes this cast throw outside the try block.
        val clazz = intent.getSerializableExtra("fragmentClass") as Class<*>
        val args = intent.getParcelableExtra<Bundle>("fragmentArguments")

        // Any failure here, such as no public no-arg constructor or a class that is not an
        // Fragment, leaves the container empty.
        try {
            (clazz.newInstance() as Fragment).apply {
                arguments = args
                ScreenNavigator.open(
                    this@FragmentHostActivity, R.id.container, this,
                    false, null
                )
            }
        } catch (e: Exception) {
            // do nothing
        }
    }
}
