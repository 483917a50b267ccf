package app

/** What an app.ModelInitializer's factory builds a screen model from. */
interface CreationParams
