/*
 * Describes a padding modifier to layout inspection tooling by writing a name and four
 * dp-converted values into the InspectorInfo it receives.
 */
package secret

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.dp

/**
 * Reports padding to the inspector: absolute (left, top, right, bottom) when [kind] is 0,
 * otherwise relative (start, top, end, bottom).
 */
public class PaddingInspector(
  private val start: Float,
  private val top: Float,
  private val end: Float,
  private val bottom: Float,
  private val kind: Int,
) : Function1<InspectorInfo, Unit> {

  public override operator fun invoke(inspectorInfo: InspectorInfo) {
    // Any kind other than 0 reports relative padding.
    when (kind) {
      0 -> {
        inspectorInfo.name = "absolutePadding"
        // In the absolute form start and end are reported as left and right, so callers pass the
        // left value in start and the right value in end.
        inspectorInfo.properties["left"] = start.dp
        inspectorInfo.properties["top"] = top.dp
        inspectorInfo.properties["right"] = end.dp
        inspectorInfo.properties["bottom"] = bottom.dp
      }
      else -> {
        inspectorInfo.name = "padding"
        inspectorInfo.properties["start"] = start.dp
        inspectorInfo.properties["top"] = top.dp
        inspectorInfo.properties["end"] = end.dp
        inspectorInfo.properties["bottom"] = bottom.dp
      }
    }
  }
}
