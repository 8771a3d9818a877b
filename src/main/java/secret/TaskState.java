/*
 * Lists task states: ready, not ready, done and failed.
 */
package secret;

public enum TaskState {
    READY,
    NOT_READY,
    DONE,
    FAILED
}
