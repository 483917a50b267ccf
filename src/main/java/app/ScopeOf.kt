package app

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own coroutine scope, cancelled when it is cleared. */
fun BaseViewModel.scopeOf(): CoroutineScope = viewModelScope
