/*
 * A session provider for the wallet/cards path whose start call hands the context to its session
 * data in the background. It launches a coroutine, checks the data against a class resolved at
 * runtime, looks up that class's write(Context) method once and caches it, then invokes the method
 * reflectively. Every failure, including the rethrown cause of a reflective call error, is caught
 * and dropped. As a result, start never throws and returns before the work runs.
 */
package o

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WalletCardsSessionProvider(
    private val sessionData: SessionData
) : SessionProvider {

    override val path: String = "wallet/cards"

    override fun start(context: Context) {
        // The coroutine is not tied to any lifecycle, so it keeps running after the caller goes
        // away.
        GlobalScope.launch {
            try {
                // Only delegates when the session data is of the reflectively resolved type
                val description = sessionData.takeIf {
                    (ClassLookup.resolve(
                        4880 - AndroidCharacter.getMirror('0').code,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8,
                        (Color.red(0) + 35332).toChar()
                    ) as Class<*>).isInstance(it)
                }
                if (description != null) {
                    try {
                        val arguments = arrayOf<Any?>(context)
                        // The looked-up method is cached under a fixed key
                        var method = ClassLookup.cache[858694872]
                        // On a cache miss the class is resolved again from values computed at run
                        // time, and only then is write(Context) looked up and stored.
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val minVolume1 = AudioTrack.getMinVolume()
                            method = (ClassLookup.resolve(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 4832,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 7,
                                ((if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 35332).toChar()
                            ) as Class<*>).getMethod("write", Context::class.java)
                            ClassLookup.cache[858694872] = method
                        }
                        (method as Method).invoke(description, *arguments)
                    } catch (throwable: Throwable) {
                        // Unwraps the invocation error so the outer catch sees the underlying
                        // cause, which it then discards as well.
                        throw throwable.cause ?: throwable
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }
}
