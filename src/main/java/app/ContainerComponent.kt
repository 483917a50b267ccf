package app

import org.koin.core.Koin as DependencyContainer

/** A component that reaches the dependency container (Koin) through its template (app.DefaultAppConfiguration). */
interface ContainerComponent {
    val template: DependencyContainer
}
