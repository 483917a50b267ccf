package common

/** An event an element reports to its screen through the listener the screen sets on it. */
interface ElementEvent
