/*
 * Adds up an array of doubles and divides the total by divisor; the guard check only rewrites a
 * static field.
 */
package com.landalio.mobilesdk.tools;

@Deprecated
public class SumCoefficiants {
    public static int guardState = 1;
    public static int guardDivisor = 2;

    public static int guardSixtyFour() {
        return 64;
    }

    /**
     * Returns the sum of the coefficients divided by the divisor.
     */
    public double sum(double[] coefficients, double divisor) {
        int sixtyFour = guardSixtyFour();
        if ((guardState + sixtyFour) * sixtyFour % guardDivisor != 0) {
            guardState = 25;
        }

        double total = 0.0;

        // An empty array gives 0.0 / divisor, which is 0.0 unless divisor is 0.0.
        for(int index = 0; index < coefficients.length; ++index) {
            total += coefficients[index];
        }

        return total / divisor;
    }
}
