package o

import app.ActionAbstract

/** A text element as o.TextDataBinding shows it: its styled text and the action a click runs. */
class TextElement(val text: LabelText?, val action: ActionAbstract?)
