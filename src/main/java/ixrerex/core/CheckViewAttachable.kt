/*
 * Implemented by scan parts that accept a CheckView attached to them.
 */
package ixrerex.core

interface CheckViewAttachable {

    fun attachCheckView(checkView: CheckView<*>)
}
