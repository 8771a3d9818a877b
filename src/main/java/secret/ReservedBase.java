package secret;

/**
 * Declares no members; subclasses gain only this abstract type.
 */
public abstract class ReservedBase {}
