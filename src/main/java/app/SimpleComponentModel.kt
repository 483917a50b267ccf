package app

/** The model of app.SimpleHeadlessComponent: only the rules every component model has. */
interface SimpleComponentModel : ComponentModel
