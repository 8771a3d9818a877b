/*
 * Builds a lookup table indexed by TextMode ordinal that gives each mode a fixed case number from
 * 1 to 5, whatever order the constants are declared in.
 */
package secret;

/* Maps TextMode constants to the case labels used by switches over them. */
public abstract class CaseTypeSwitchMap {
    /**
     * Sized from TextMode.values() when the class loads. A mode given no value below keeps 0,
     * which matches no case number.
     */
    public static final int[] $SwitchMap$secret$TextMode = new int[TextMode.values().length];

    static {
        // Each assignment is guarded separately, so if a constant is absent from TextMode at run
        // time, only its entry is skipped and class loading still succeeds.
        try {
            $SwitchMap$secret$TextMode[TextMode.UPPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$secret$TextMode[TextMode.LOWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$secret$TextMode[TextMode.MIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$secret$TextMode[TextMode.PUNCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$secret$TextMode[TextMode.DIGIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
