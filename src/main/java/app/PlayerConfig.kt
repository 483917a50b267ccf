package app

/** What a [DefaultPlayer] is built with: the app's configuration (app/DefaultAppConfiguration hands itself in). */
interface PlayerConfig
