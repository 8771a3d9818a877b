package com.oblavan.capabilities.remoteconfig.data

/**
 * A single shared mutable value. It starts as a default AppContent, so it is never null.
 */
var remoteAppContent: AppContent = AppContent()
