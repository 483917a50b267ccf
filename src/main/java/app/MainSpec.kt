package app

/** The main part of an app.ComponentSpec. */
class MainSpec
