/*
 * Saver that stores a Saveable's performSave map and returns null instead of an empty map, so
 * nothing is saved.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope

public object PerformSaveMapSaver : Function2<SaverScope, Saveable, Map<String, Any?>?> {
  public override operator fun invoke(scope: SaverScope, saveable: Saveable): Map<String, Any?>? {
    val map = saveable.performSave()
    return if (map.isEmpty()) null else map
  }
}
