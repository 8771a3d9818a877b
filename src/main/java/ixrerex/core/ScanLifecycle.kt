package ixrerex.core

/**
 * This interface extends the {@link EventBatch} by a method
 * to free the attached resources manually.
 */
interface ScanLifecycle : EventBatch {

    /**
     * Frees the attached resources.
     */
    fun release()

}
