package app

/** The model of an adaptive element (app.AdaptiveElement). */
interface ElementModel
