/*
 * Qualifier, retained in binaries, for telling apart same-typed injected bindings.
 */
package biz.eltara.consultoras.yiro.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApplicationScope
