/*
 * Names decode stages in order, from INITIALIZE through ENCODE to FINISHED.
 */
package secret;

public enum DecodeStage {
    INITIALIZE,
    RESOURCE_CACHE,
    DATA_CACHE,
    SOURCE,
    ENCODE,
    FINISHED
}
