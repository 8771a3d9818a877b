// Stand-in for the ixrerex identity-verification SDK, which no registry serves: only the members this app calls.
package com.ixrerex.commons

/**
 * Names the key under which the SDK stores a model.
 *
 * @property value the storage key.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PersistWith(val value: String)
