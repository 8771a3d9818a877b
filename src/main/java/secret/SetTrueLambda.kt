package secret

import androidx.compose.runtime.MutableState

// Sets the captured state to true
class SetTrueLambda(val it: MutableState<Boolean>) : () -> Unit {
    /**
     * Nothing here resets the state to false.
     */
    override fun invoke() {
        it.value = true
    }
}
