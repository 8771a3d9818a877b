/*
 * Ties a ref to the composition lifetime by releasing it when forgotten or abandoned, but never
 * when remembered.
 */
package secret

import androidx.compose.runtime.RememberObserver

public class RefRememberObserver(public val `ref`: ReleasableRef) : RememberObserver {
  public override fun onRemembered() {
  }

  public override fun onForgotten() {
    ref.release()
  }

  public override fun onAbandoned() {
    ref.release()
  }
}
