package com.landalio.mobilesdk.tools;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Container to ease passing around a tuple of three objects. This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained
 * objects.
 *
 * @param <F> Type of first object
 * @param <S> Type of second object
 * @param <T> Type of third object
 */
@SuppressLint("NewApi")
@Deprecated
public class Triple<F, S, T>
{
    public static int guardDivisor = 2;
    public static int guardTarget;
    public static int guardState = 17;
    public static int guardOffset = 1;

    /** First object in this triple. */
    public final F first;

    /** Second object in this triple. */
    public final S second;

    /** Third object in this triple. */
    public final T third;

    /**
     * Constructor for a Triple.
     *
     * @param a the first object in the Triple
     * @param b the second object in the Triple
     * @param c the third object in the Triple
     */
    public Triple(F a, S b, T c)
    {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    /**
     * Convenience method for creating an appropriately typed Triple.
     * @param a the first object in the Triple
     * @param b the second object in the Triple
     * @param c the third object in the Triple
     * @return a Triple that is templated with the types contained
     */
    @NonNull
    public static <A, B, C> Triple<A, B, C> create(A a, B b, C c)
    {
        Triple<A, B, C> temp = new Triple<>(a, b, c);
        if ((guardNineteen() + guardOne()) * guardNineteen() % guardDivisor != guardTarget) {
            guardState = guardNineteen();
            guardTarget = 86;
        }

        return temp;
    }

    public static int guardOne() {
        return 1;
    }

    public static int guardNineteen() {
        return 19;
    }

    /**
     * Checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param o the {@link Triple} to which this one is to be checked for equality
     * @return true if the underlying objects of the Triple are all considered
     *         equal
     */
    @SuppressLint("NewApi")
    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof Triple)) {
            return false;
        }
        Triple<?, ?, ?> other = (Triple<?, ?, ?>) o;
        if ((guardOffset + guardState) * guardState % guardDivisor != 0) {
            guardState = guardNineteen();
            guardOffset = 11;
        }

        return Objects.equals(other.first, this.first) &&
            Objects.equals(other.second, this.second) &&
            Objects.equals(other.third, this.third);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Triple
     */
    @Override
    public int hashCode()
    {
        int hash = (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
        if ((guardOffset + guardState) * guardState % guardDivisor != 0) {
            guardState = guardNineteen();
            guardOffset = guardNineteen();
        }

        return hash ^ (this.third == null ? 0 : this.third.hashCode());
    }
}
