package biz.eltara.consultoras.yiro.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Identifies a dispatcher intended for IO work (eg. file access, networking).
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
