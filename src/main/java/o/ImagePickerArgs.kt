package o

import common.ToolbarData

/**
 * What opens the image picker: the toolbar, the two buttons' kinds (0 torch, 1 gallery), the size
 * and JPEG quality of the stored image and the key it is stored under, an optional consent
 * checkbox header, and the results the screen ends with.
 */
class ImagePickerArgs(
    val cameraConfig: String?,
    val photoConfig: String?,
    val toolbarData: ToolbarData?,
    val firstButtonType: Int?,
    val secondButtonType: Int?,
    val checkboxKey: String?,
    val maxWidth: Int,
    val maxHeight: Int,
    val jpegQuality: Int,
    val imageKey: String,
    val resultData: Any?,
    val backResult: Any?,
)
