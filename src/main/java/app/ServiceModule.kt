/*
 * Registers singletons binding ContextService and ContextComponent to default implementations
 * built from the Android context.
 */
package app

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val serviceModule = module {

    single<ContextService> {
        DefaultContextService(ContextStore(androidContext()))
    }

    single<ContextComponent> {
        DefaultContextComponent(androidContext())
    }
}
