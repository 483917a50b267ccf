package o

/** A message from string resources: its text, its button, its type (1 or 2) and an optional label. */
class ResourceMessage(val messageRes: Int, val buttonRes: Int, val type: Int, val label: String?) : UiMessage()
