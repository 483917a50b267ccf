package app

/** What the markup parser (app.TagSpanParser) builds its tag handlers with, from Koin: the app's resources. */
class TagHandlerDependencies(private val resources: AppResources) {

    fun styleResources(): AppResources = resources
}
