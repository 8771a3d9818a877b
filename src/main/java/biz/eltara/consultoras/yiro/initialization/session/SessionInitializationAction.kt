/*
 * Base for the session setup chain: each step works in execute and calls executeNext to continue,
 * and linkWith returns next so links can be chained in order.
 */
package biz.eltara.consultoras.yiro.initialization.session

import biz.eltara.consultoras.yiro.model.SessionInitialization

internal abstract class SessionInitializationAction {

  private var nextAction: SessionInitializationAction? = null

  abstract fun execute(sessionInitialization: SessionInitialization)

  fun executeNext(sessionInitialization: SessionInitialization) {
    nextAction?.execute(sessionInitialization)
  }

  fun linkWith(next: SessionInitializationAction): SessionInitializationAction {
    nextAction = next
    return next
  }
}
