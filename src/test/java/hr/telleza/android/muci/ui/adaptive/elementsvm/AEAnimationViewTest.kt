package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.util.Base64
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.airbnb.lottie.LottieTask
import com.fasterxml.jackson.core.JsonFactory
import common.AnimationElement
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

    @Test
    fun anAnimationSentInsideTheElementIsDecodedAndLoaded() {
        LottieTask.EXECUTOR = Executor { it.run() }
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":60,"w":120,"h":80,"layers":[]}"""
        val data = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEAnimation",
            "source":{"data#type":"Base64AnimationSource","data":"$data"}}""")) as AnimationElement
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val view = AEAnimationView(content, model)
        FrameLayout(activity).addView(view.getView())
        view.onBind()
        ShadowLooper.idleMainLooper()

        val animation = view.binding.animationView
        assertEquals(120, animation.composition!!.bounds.width())
    }
}
