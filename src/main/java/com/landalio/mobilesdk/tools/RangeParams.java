/*
 * Plain holder of four public, mutable double values with no behavior.
 */
package com.landalio.mobilesdk.tools;

public final class RangeParams {
    public static int guardSixtyOne = 61;
    public static int guardValue;
    public double first;
    public double second;
    public double third;
    public double fourth;
}
