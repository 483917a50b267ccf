/*
 * Checks that an animation element sent inside a screen description as Base64 text is decoded and
 * loaded as a Lottie composition. The screen JSON is parsed through RpcFormat into an
 * AEScreenManager and handed to a LoginScreen.Content fragment. That fragment is committed into a
 * Robolectric activity, and the main looper is drained. Only then is the fragment's view tree
 * searched for the animation view.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieTask
import com.fasterxml.jackson.core.JsonFactory
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AEAnimationViewTest {

    /**
     * Depth-first search that returns the view itself when it is a LottieAnimationView, otherwise
     * the first match among a ViewGroup's children in index order, and null when nothing matches.
     */
    private fun animationIn(view: View): LottieAnimationView? = view as? LottieAnimationView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { animationIn(group.getChildAt(it)) } }

    @Test
    fun anAnimationSentInsideTheElementIsDecodedAndLoaded() {
        // Runs Lottie's loading tasks on the calling thread, so the composition is already set
        // when the assertion runs instead of arriving later from a background pool.
        LottieTask.EXECUTOR = Executor { it.run() }
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":60,"w":120,"h":80,"layers":[]}"""
        val data = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[
                {"data#type":"AEAnimation","source":{"data#type":"Base64AnimationSource","data":"$data"}}]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        ShadowLooper.idleMainLooper()

        // The expected 120 is the "w" field of the JSON above, so it only matches if the Base64
        // payload was decoded and parsed into that composition.
        assertEquals(120, animationIn(screen.requireView())!!.composition!!.bounds.width())
    }
}
