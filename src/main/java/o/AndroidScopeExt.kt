package o

import android.app.Application
import android.content.Context
import org.koin.android.error.MissingAndroidContextException as AndroidContextMissingException
import org.koin.core.scope.Scope as DependencyScope

/**
 * Extensions to Koin
 * * resolve Application from Koin
 * * error feedback
 */

/**
 * Retrieve Context instance from Koin
 * @receiver Koin scope
 * @return Context
 */
val DependencyScope.context: Context
    get() = try {
        get(Context::class, null, null)
    } catch (e: Exception) {
        // Any exception from get, whatever its cause, is reported as a missing Context.
        throw AndroidContextMissingException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }


/**
 * Retrieve Application instance from Koin
 * @receiver Koin scope
 * @return Application
 */
val DependencyScope.androidApplication: Application
    get() = try {
        get(Application::class, null, null)
    } catch (e: Exception) {
        // Any failure to resolve Application surfaces as the same exception type.
        throw AndroidContextMissingException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
