package app

/** The kind of input field a text watcher added by EditText.addTextWatcher reports its text for. */
interface InputFieldType
