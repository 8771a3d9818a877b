package com.oblavan.core.base

/**
 * Marker interface for view state and data state.
 */
interface ViewState
