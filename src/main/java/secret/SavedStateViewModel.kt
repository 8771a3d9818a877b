package secret

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * View model that keeps the [SavedStateHandle] it was created with.
 *
 * @property savedStateHandle handle passed in at creation
 */
class SavedStateViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
