package o

/**
 * The application service that [ScopedApplicationServiceProvider] looks up in the Koin container; its callers
 * use no member of it.
 */
interface ApplicationService
