package secret

import androidx.compose.runtime.DisposableEffectScope

// Mode 0 shows the dialog while it is in composition; any other mode handles a back press.
internal class DialogLifecycleHandler(private val dialog: DialogHost, private val mode: Int) :
    Function1<Any, Any> {
    override fun invoke(receiver: Any): Any {
        return when (mode) {
            0 -> {
                val scope = receiver as DisposableEffectScope
                dialog.show()
                scope.onDispose {
                    dialog.dismiss()
                }
            }
            else -> {
                if (dialog.properties.dismissOnBackPress) {
                    dialog.onDismissRequest()
                }
                Unit
            }
        }
    }
}
