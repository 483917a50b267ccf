/*
 * Routes a launch. After a return from background it opens the main activity with fromBackground
 * true. With a pending notification it rebroadcasts the launch data as NOTIFICATION_INTENT and
 * finishes. Otherwise it opens the main activity with no extra. The main activity class is
 * resolved lazily from the dependency registry.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle

class LauncherActivity : BaseActivity<LauncherBinding>(), DependencyComponent {

    private val mainActivityClass: TypeDescriptor by lazy(DependencyPlatform.defaultLazyMode()) {
        val component: DependencyComponent = this
        // A scoped component resolves from its own scope; any other component uses the root scope
        // of the template returned by getTemplate.
        when (component) {
            is ScopedDependencyComponent -> {
                component.scope().get(TypeDescriptor::class, null, null)
            }

            else -> {
                component.getTemplate().registry.rootScope.get(
                    TypeDescriptor::class, null, null
                )
            }
        }
    }

    override val layoutId: Int
        get() = 2131558446

    override fun onInitViews(savedInstanceState: Bundle?) {
        with(this@LauncherActivity) {
            if ((applicationContext as BaseApplication).wasInBackground()) {
                startMainActivity(this, intent, true)
                return
            }

            if ((applicationContext as BaseApplication).pendingNotification() != null) {
                LocalBroadcaster.getInstance(this).sendBroadcast(
                    Intent("NOTIFICATION_INTENT").apply {
                        // FILL_IN_DATA makes fillIn copy the launch intent's data into the
                        // broadcast.
                        fillIn(intent, Intent.FILL_IN_DATA)
                    }
                )
                finish()
                return
            }

            startMainActivity(this, intent, null)
        }
    }

    private fun startMainActivity(
        context: Context,
        intent: Intent,
        fromBackground: Boolean?
    ) {
        val mainIntent = Intent(context, mainActivityClass.activityClass())
            .apply {
                // These flags clear the existing task, so the main activity starts as its new
                // root.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                fillIn(intent, Intent.FILL_IN_DATA)
                `package` = AppInfo.PACKAGE_NAME
            }
            .run {
                // A null fromBackground adds no extra; putExtra returns the same intent.
                if (fromBackground != null) putExtra("fromBackground", fromBackground)
                else this
            }

        context.startActivity(mainIntent)
        // finishAffinity closes this launcher and the activities below it in the task that share
        // its affinity.
        finishAffinity()
    }

    override fun getTemplate(): InitialInfoTemplate =
        DependencyPlatform.defaultContext().get()
}
