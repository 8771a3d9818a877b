package secret

import androidx.compose.runtime.saveable.SaverScope

/** Saves the stored states and the states of all registered holders into one map, or null when nothing was saved. */
internal fun SaveStateMapSaver(): Function2<SaverScope, StateRegistryStore, Any?>{
    val saver = object : Function2<SaverScope, StateRegistryStore, Any?> {
        override fun invoke(scope: SaverScope, value: StateRegistryStore): Any? {
            val data = value.savedStates
            // toMutableMap copies, so holders write into the copy and savedStates stays unchanged.
            val saveableMap = data.toMutableMap()
            for (holder in value.registryHolders.values) {
                holder.saveTo(saveableMap)
            }
            // An empty map becomes null, so nothing is stored.
            return if (saveableMap.isEmpty()) null else {saveableMap}
        }
    }
    return saver
}
