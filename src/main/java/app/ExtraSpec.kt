package app

/** The optional extra part of an app.ComponentSpec. */
class ExtraSpec
