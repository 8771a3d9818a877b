/*
 * Provides an internal singleton object that declares no members or state.
 */
package com.oblavan.onboarding.forgotpassword.utils

internal object ContentTags
