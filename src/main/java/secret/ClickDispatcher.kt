/*
 * Handles a click in one of two ways fixed by the constructor used: kind 0 casts target to
 * androidx.media3.ui.e and works with its fields, while kind 1 navigates to the destination id
 * held in index, passing target as the Bundle of arguments.
 */
package secret

import android.os.Bundle
import android.view.View

import androidx.media3.ui.PlayerControlView
import androidx.navigation.Navigation

class ClickDispatcher : View.OnClickListener {
  val kind: Int

  val index: Int

  val `target`: Any

  public constructor(index: Int, target: Bundle) {
    kind = 1
    this.index=index
    this.target=target
  }

  public constructor(target: androidx.media3.ui.e, index: Int) {
    kind = 0
    this.target=target
    this.index=index
  }

  public override fun onClick(view: View?) {
    when(kind) {
      0 -> {
        val e = (target as androidx.media3.ui.e)
        val _index = e.c
        val _target = e.d
        // PlayerControlView.b runs only when the stored index differs from e.c, but k.dismiss()
        // runs on every click.
        if (index != _index) {
          PlayerControlView.b(_target, e.b.get(index))
        }
        _target.k.dismiss()
      }
      else -> {
        // A null view throws here because of the non-null assertion.
        Navigation.findNavController(view!!).navigate(index, (target as Bundle))
      }
    }
  }
}
