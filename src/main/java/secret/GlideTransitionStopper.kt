package secret

import com.bumptech.glide.integration.compose.GlideNode

internal class GlideTransitionStopper(private val glideNode: GlideNode) {

    suspend fun invoke() {
        glideNode.G.stop()
    }
}
