package ixrerex.core

/**
 * A set of scan events handled together; [ScanLifecycle] adds a way to free its resources.
 */
interface EventBatch
