package app

/** Where a headless component's visibility rules hear the keys they read: the screen's event bus. */
typealias StateStore = EventBusProvider
