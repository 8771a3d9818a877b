/*
 * Click action that passes one post-related value to an untyped callback, choosing the value from
 * the id captured when the action is built.
 */
package secret

import com.oblavan.materials.domain.models.PostModel

// An id of 0 passes the post's id (0 when missing), any other id passes the post itself
class PostCallbackAction(
    val callback: Function1<Any?, Unit>,
    val post: PostModel,
    val id: Int
) : () -> Unit {
    override fun invoke() {
        // Example: id 0 with postId 42 passes 42, id 0 with a null postId passes 0, and id 5
        // passes the PostModel.
        if (id == 0) {
            val target = callback
            val o: Any?
            if (id == 0) {
                val postId: Int? = post.postId
                o = if (postId != null) postId else 0
            } else {
                o = post
            }
            target.invoke(o)
        } else {
            val target = callback
            val o2: Any?
            if (id == 0) {
                val postId2: Int? = post.postId
                o2 = if (postId2 != null) postId2 else 0
            } else {
                o2 = post
            }
            target.invoke(o2)
        }
    }
}
