/*
 * Composable that shows the filled Add material icon, labelled "Add" for accessibility services.
 */
package secret

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun AddIconComposable() {
    Icon(imageVector = Icons.Filled.Add, contentDescription = "Add")
}
