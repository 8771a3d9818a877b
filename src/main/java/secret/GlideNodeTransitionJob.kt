/*
 * Suspends on the transition call of the node's G, passing a GlideNodeAction.
 */
package secret

import com.bumptech.glide.integration.compose.GlideNode

internal suspend fun GlideNodeTransitionJob(node: GlideNode) {
    node.G.transition(GlideNodeAction(node, 3))
}
