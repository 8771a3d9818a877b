package biz.eltara.consultoras.yiro.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Identifies a dispatcher to be used for CPU intensive work outside the main thread.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
