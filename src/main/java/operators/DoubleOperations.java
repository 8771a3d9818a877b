package operators;

/**
 * Arithmetic on decimal values read from text.
 */
public class DoubleOperations {

    /**
     * Parses a fraction such as "16/9" into its value (1.777...). Returns null when either side is
     * not a number; a zero denominator gives an infinite value.
     */
    public Double parseFraction(String fraction) {
        String[] parts = fraction.split("/", 2);
        try {
            return Double.parseDouble(parts[0].trim()) / Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }
}
