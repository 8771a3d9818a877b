package secret

import androidx.compose.runtime.State

import kotlin.jvm.internal.PropertyReference0Impl

// Bound reference to a State's value property
class StateValueReference3(
    state: State<*>
) : PropertyReference0Impl(state, State::class.java, "value", "getValue()Ljava/lang/Object;", 0) {

    override fun get(): Any? {
        // Reads the bound State's value on every call rather than keeping a snapshot.
        return (receiver as State<*>).value
    }
}
