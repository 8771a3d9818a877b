/*
 * Supplies a lambda that creates a new Compose boolean state starting at false on each call.
 */
package secret

import androidx.compose.runtime.mutableStateOf

val BooleanStateInitializer = { mutableStateOf(false) }
