/*
 * Builds lambdas over an optional registry: a saveability check and a holder factory.
 */
package secret

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * With no registry, any value counts as saveable.
 */
fun SaveableRegistryLambda(registry: SaveableStateRegistry?) =
    { it: Any -> registry?.canBeSaved(it) ?: true }

fun RestoredRegistryLambda(registry: SaveableStateRegistry?) =
    { restored: Map<String, List<Any?>> -> RestoredSaveableStateHolder(registry, restored) }
