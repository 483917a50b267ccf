package app

/** A headless component's visibility, evaluated from its rule on the screen's bus. */
typealias VisibilityLiveData = VisibilityCondition
