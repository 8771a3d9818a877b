/*
 * Passes a suspending repository call and a forbidden-case callback to the interactor's
 * safeCallRepository and returns its result.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.BaseInteractor

internal suspend fun SafeCallRepositoryContinuation(
  interactor: BaseInteractor,
  call: suspend () -> Any?,
  onForbidden: () -> Unit,
) = interactor.safeCallRepository<Any?>(call, onForbidden)
