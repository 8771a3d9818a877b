/*
 * Composes a navigation rail body as a single column layout node. The node fills the available
 * height, is padded by the window insets and vertically, has a minimum width and is marked as a
 * selectable group. Its children are centered horizontally and separated by a fixed gap. Optional
 * top content, followed by a spacer, comes before the rail content, and each part gets flags
 * derived from parentChanged. The node is created while inserting and reused afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.NavigationRailVerticalPadding
import androidx.compose.material3.b_3
import androidx.compose.material3.tokens.NavigationRailTokens
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda
import unnamed.MaterializeHelper

class NavigationRailContentLambda(
    @JvmField val windowInsets: WindowInsets,
    @JvmField val topContent: Function3<ColumnScope, Composer, Int, Unit>?,
    @JvmField val parentChanged: Int,
    @JvmField val railContent: Function3<ColumnScope, Composer, Int, Unit>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val intValue = (p2 as Number).toInt()
        // Same skip rule as the other bodies: masked flags equal to 2 with a skipping composer
        // keep the previous output.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2092683357, intValue, -1,
                    "androidx.compose.material3.NavigationRail.<anonymous> (NavigationRail.kt:112)"
                )
            }
            val companion: Modifier.Companion = Modifier
            // Insets padding comes before widthIn, so the minimum width applies to the space
            // inside the insets, and the vertical padding is added inside that.
            val modifier = companion.fillMaxHeight()
                .windowInsetsPadding(windowInsets)
                .widthIn(min = NavigationRailTokens.ContainerWidth)
                .padding(vertical = NavigationRailVerticalPadding)
                .selectableGroup()
            val centerHorizontally = Alignment.CenterHorizontally
            val vertical = Arrangement.spacedBy(NavigationRailVerticalPadding)
            composer.startReplaceableGroup(-483455358)
            val policy = columnMeasurePolicy(vertical, centerHorizontally, composer, 54)
            val density = ComposeLayoutHelper.startGroupAndGetDensity(composer, -1323940314) as Density
            val direction = composer.consume(LocalLayoutDirection)
            val configuration = composer.consume(LocalViewConfiguration)
            val companion1 = ComposeUiNode.Companion
            val constructor = companion1.Constructor
            val function = materializerOf(modifier)
            // Building the node needs an Applier; otherwise invalidApplier is called before any
            // node work begins.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(direction, ComposeLayoutHelper.setMeasurePolicyAndDensity(companion1, composer, policy, composer, density))
            MaterializeHelper.materialize(
                0, function, ComposeLayoutHelper.setViewConfiguration(companion1, composer, configuration, composer, composer), composer,
                2058660585
            )
            val instance = ColumnScopeInstance
            composer.startReplaceableGroup(716053607)
            val topContent = this.topContent
            val parentChanged = this.parentChanged
            // The group around the top content is opened even when it is null, so the slot
            // structure has the same shape whether or not top content is shown.
            if (topContent != null) {
                // Bits 10 to 12 of parentChanged are moved into bits 4 to 6 and then ORed with 6.
                // For example, parentChanged 0x1000 gives 0x40 and then 0x46.
                topContent.invoke(instance, composer, ((parentChanged shr 6) and 0x70) or 6)
                // The spacer of height b_3 is added only when top content exists, to separate it
                // from the rail items.
                Spacer(companion.height(b_3), composer, 6)
            }
            composer.endReplaceableGroup()
            // Here bits 16 to 18 are moved into bits 4 to 6. For example, parentChanged 0x20000
            // gives 0x20 and then 0x26.
            railContent.invoke(instance, composer, ((parentChanged shr 12) and 0x70) or 6)
            // These closing calls must keep their order, because each one matches a group or the
            // node opened earlier in this body or in its helper calls.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
