/*
 * Maps an IntSize by passing only its height through transform, keeping the width unchanged.
 */
package secret

import androidx.compose.ui.unit.IntSize

public class IntSizeHeightMapper(
    public val transform: (Int) -> Int
) : Function1<IntSize, IntSize> {
  public override operator fun invoke(size: IntSize): IntSize = IntSize(size.width, transform(size.height))
}
