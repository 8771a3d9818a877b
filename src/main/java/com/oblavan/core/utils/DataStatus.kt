package com.oblavan.core.utils

/**
 * Where a screen's data stands: loaded, failed, nothing to show, on its way, or unavailable offline.
 */
enum class DataStatus {
    Success,
    Error,
    Empty,
    Loading,
    Offline
}
