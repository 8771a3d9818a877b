/*
 * A function object taking an Animator that does nothing when invoked.
 */
package secret

import android.animation.Animator

object AnimatorEndLambda : (Animator) -> Unit {
                                    override fun invoke(p1: Animator) {
                                    }
                                }
