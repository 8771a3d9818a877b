package secret

import androidx.navigation.PopUpToBuilder

// Keeps the state of the popped destinations so it can be restored later.
val popUpToSaveStateLambda: PopUpToBuilder.() -> Unit = { saveState = true }
