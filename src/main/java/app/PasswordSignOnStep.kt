/*
 * Collects a user id and a password in two input fields, publishes whether both are filled, and
 * turns their text into the request parameters for the sign-on call. createInputs must run before
 * signOn, requestParams or the key listeners, because the lateinit fields are set only there. When
 * the alias feature is enabled and the alias is not known, signOn first passes the parameters
 * through a method resolved by reflection and uses the list it returns.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class PasswordSignOnStep : SignOnStep {

    private lateinit var mode: InputFieldView
    private lateinit var mode2: InputFieldView

    // Whether both the user id and the password are filled in
    private val inputsFilled = StateLiveData<Boolean>()

    override fun canContinue(): LiveData<Boolean> = inputsFilled

    override fun signOn(
        context: Context,
        coroutineScope: CoroutineScope
    ): () -> Deferred<ApiResult<SignOnResponse>> {
        // Starts from the current field values, so it throws if createInputs has not run yet.
        var params: List<RequestParam> = requestParams(context).toMutableList()
        val application = context.applicationContext as MainApplication
        val isKnownAlias = application.isKnownAlias(RequestParams.find(params, "onboarding/alias"))
        // Lets a looked-up helper rework the parameters while the alias is not known yet
        if (AliasFeature.isEnabled() && !isKnownAlias) {
            // The class comes from ClassLookup.find, and its static INSTANCE field is read to get
            // the object passed as the receiver argument.
            val helper = (ClassLookup.find(
                Gravity.getAbsoluteGravity(0, 0) + 7236,
                18 - TextUtils.lastIndexOf("", '0'),
                KeyEvent.getDeadChar(0, 0).toChar()
            ) as Class<*>).getField("INSTANCE").get(null)
            val paramsContext = application.paramsContext()
            try {
                // The slots follow the parameter types given to getMethod: receiver, parameters,
                // params context, a list, a byte array, the int mask and a marker, with the last
                // three objects left null.
                val arguments = arrayOfNulls<Any>(7)
                arguments[6] = null
                // Under Kotlin's $default convention the int is a bitmask of parameters that take
                // defaults; 12 is binary 1100, so the third and fourth declared parameters (the
                // second list and the byte array) use their defaults, which is why their slots are
                // null.
                arguments[5] = 12
                arguments[4] = null
                arguments[3] = null
                arguments[2] = paramsContext
                arguments[1] = params
                arguments[0] = helper
                // Resolved methods are cached under a fixed key, so the lookup below runs only on
                // a cache miss and its result is stored for later calls.
                var method = ClassLookup.methodCache.get(-1050478138)
                if (method == null) {
                    val offset = TextUtils.indexOf("", '0', 0, 0) + 7237
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
                    method = (ClassLookup.find(
                        offset,
                        20 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        ((if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1) - 1).toChar()
                    ) as Class<*>).getMethod(
                        "read\$default",
                        ClassLookup.find(
                            7235 - ImageFormat.getBitsPerPixel(0),
                            19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (Color.rgb(0, 0, 0) + 16777216).toChar()
                        ) as Class<*>,
                        List::class.java,
                        ClassLookup.find(
                            Color.green(0) + 2311,
                            20 - Drawable.resolveOpacity(0, 0),
                            ((Process.myPid() shr 22) + 57076).toChar()
                        ) as Class<*>,
                        List::class.java,
                        ByteArray::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ClassLookup.methodCache.put(-1050478138, method)
                }
                // The method is static, so invoke gets a null receiver, and the list it returns
                // replaces params.
                @Suppress("UNCHECKED_CAST")
                params = (method as Method).invoke(null, *arguments) as List<RequestParam>
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the invoked method, so the cause is rethrown
                // to surface the original error; an error without a cause is rethrown as it is.
                throw e.cause ?: e
            }
        }
        return SignOnCall.create(application, params)
    }

    override fun createInputs(context: Context, onChanged: () -> Unit): List<InputFieldView> {
        // The password field is built first because the user id field's config refers to it
        // through validate.
        mode2 = InputFieldView(context)
        mode2.setInputConfiguration(
            InputFieldView.Config(
                hint = context.getString(2131886464),
                secondHintText = context.getString(2131886463),
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                style = 7,
                keyboardListener = { _, _ -> updateInputsFilled() },
                validatePin = true,
                variant = 5,
                text = context.getString(2131886464)
            )
        )
        mode = InputFieldView(context)
        mode.setInputConfiguration(
            InputFieldView.Config(
                hint = context.getString(2131886457),
                secondHintText = context.getString(2131886456),
                style = 7,
                keyboardListener = { _, _ -> updateInputsFilled() },
                validate = mode2,
                variant = 5,
                text = context.getString(2131886457)
            )
        )
        return listOf(mode, mode2)
    }

    override fun requestParams(context: Context): List<RequestParam> {
        return listOf(
            RequestParam("userId", mode.text),
            RequestParam("password", mode2.text),
            RequestParam("clientInstallationId", MainApplication.from(context).clientInstallationId())
        )
    }

    /**
     * Both fields' keyboard listeners call this; null or empty text in either field publishes
     * false.
     */
    private fun updateInputsFilled() {
        val filled = !mode.text.isNullOrEmpty() && !mode2.text.isNullOrEmpty()
        inputsFilled.publish(filled)
    }

    override fun titleRes(): Int {
        return 2131886334
    }
}
