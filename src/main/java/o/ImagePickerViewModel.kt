package o

import app.BaseViewModel

/** The image picker screen's view model, made with the screen's arguments. */
class ImagePickerViewModel(val screenArgs: Any?) : BaseViewModel()
