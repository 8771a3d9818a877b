/*
 * Lifecycle states of a camera device, listed from uninitialized through released.
 */
package secret;

public enum CameraDeviceState
{
    UNINITIALIZED,
    INITIALIZED,
    GET_SURFACE,
    OPENING,
    OPENED,
    CLOSED,
    RELEASING,
    RELEASED;
}
