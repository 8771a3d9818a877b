/*
 * Base for a singly linked chain of library setup steps: execute does one step's work, executeNext
 * hands off and does nothing when no step is linked, and linkWith returns next so
 * a.linkWith(b).linkWith(c) builds a, b, c.
 */
package biz.eltara.consultoras.yiro.initialization.library

import biz.eltara.consultoras.yiro.model.Initialization

internal abstract class LibraryInitializationAction {

  private var nextAction: LibraryInitializationAction? = null

  abstract fun execute(initialization: Initialization)

  fun executeNext(initialization: Initialization) {
    nextAction?.execute(initialization)
  }

  fun linkWith(next: LibraryInitializationAction): LibraryInitializationAction {
    nextAction = next
    return next
  }

}
