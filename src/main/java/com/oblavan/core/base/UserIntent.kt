package com.oblavan.core.base

/**
 * Marker interface for the UserIntent.
 */
interface UserIntent
