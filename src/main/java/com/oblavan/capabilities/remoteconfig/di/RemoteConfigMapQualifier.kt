/*
 * Qualifies the String-to-Any map binding so injection points receive the remote config defaults
 * map.
 */
package com.oblavan.capabilities.remoteconfig.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RemoteConfigMapQualifier
