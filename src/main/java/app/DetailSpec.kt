package app

/** The detail part of an app.ComponentSpec. */
class DetailSpec
