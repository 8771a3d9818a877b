package biz.eltara.consultoras.yiro.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Identifies a dispatcher to be used when working on the main thread.
 *
 * Example usage:
 * ```
 * class MyClass @Inject constructor(
 *   @MainDispatcher private val mainDispatcher: CoroutineDispatcher
 * )
 *
 * ...
 *
 * withContext(mainDispatcher) { updateUi() }
 *
 * ```
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
