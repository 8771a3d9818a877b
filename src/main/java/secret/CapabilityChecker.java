package secret;

/**
 * Answers false to both capability queries unless a subclass overrides them.
 */
public abstract class CapabilityChecker {
    public boolean supportsSeeking() {
        return false;
    }

    public boolean acceptsTracks(int[] trackTypes) {
        return false;
    }
}
