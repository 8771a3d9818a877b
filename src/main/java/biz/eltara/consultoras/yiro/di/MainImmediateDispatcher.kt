package biz.eltara.consultoras.yiro.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Identifies a dispatcher to be used when quickly working with the main thread, such as
 * when not suspending.
 *
 * See: [MainCoroutineDispatcher.immediate].
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainImmediateDispatcher
