package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sme.sk.R

class FragmentHostActivity : BaseActivity<FragmentHostBinding>() {
    override fun getLayoutRes(): Int = 2131558444

    override fun onContentCreated(savedInstanceState: Bundle?) {
        // A missing extra makes this cast throw outside the try block.
        val clazz = intent.getSerializableExtra("fragmentClass") as Class<*>
        val args = intent.getParcelableExtra<Bundle>("fragmentArguments")

        // Any failure here, such as no public no-arg constructor or a class that is not an
        // AppFragment, leaves the container empty.
        try {
            (clazz.newInstance() as AppFragment).apply {
                arguments = args
                FragmentUtils.replace(
                    this@FragmentHostActivity, R.id.container, this,
                    false, null
                )
            }
        } catch (e: Exception) {
            // do nothing
        }
    }
}
