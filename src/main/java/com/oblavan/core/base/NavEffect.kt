package com.oblavan.core.base

/**
 * Marker interface for the navEffect.
 */
interface NavEffect
