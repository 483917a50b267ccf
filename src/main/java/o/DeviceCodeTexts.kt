package o

/** The texts and errors of the device code screen (o.DeviceCodeScreen). */
class DeviceCodeTexts(
    val title: String?,
    val header: LabelText?,
    val footer: LabelText?,
    val actionButton: TextTemplate?,
    val submitButton: TextTemplate?,
    val currentCodeHint: String?,
    val newCodeHint: String?,
    val repeatCodeHint: String?,
    val currentCodeEmptyError: String?,
    val currentCodeLengthError: String?,
    val newCodeEmptyError: String?,
    val newCodeLengthError: String?,
    val repeatCodeEmptyError: String?,
    val repeatCodeLengthError: String?,
    val codeMismatchError: String?,
)
