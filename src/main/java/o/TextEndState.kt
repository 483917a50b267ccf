package o

/** The state of an element's text end (elementsvm's AEUnknownView holds one). */
class TextEndState
