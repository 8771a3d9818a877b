/*
 * Merge policy for the pane title semantics property that throws on every merge.
 */
package secret

internal val PaneTitleMergeThrower: (String, String) -> String = { _, _ ->
    throw IllegalStateException("merge function called on unmergeable property PaneTitle.")
}
