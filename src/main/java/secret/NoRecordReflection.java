/*
 * Fallback helper for a runtime without records: every record query either reports false or throws
 * UnsupportedOperationException, while its numeric methods treat each Number as a BigInteger.
 */
package secret;

import com.google.common.math.DoubleMath;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.math.RoundingMode;

public final class NoRecordReflection extends EmptyIterables {
    public static final NoRecordReflection INSTANCE = new NoRecordReflection();

    @Override
    public double doubleValue(Number number) {
        // Non-BigInteger arguments, here and in subtract2 and signum3, fail with
        // ClassCastException.
        return EmptyIterables.bigIntegerToDouble((BigInteger) number);
    }

    @Override
    public Method getRecordAccessor(Class cls, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public Constructor getRecordConstructor(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public String[] getRecordComponentNames(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public boolean isRecord(Class cls) {
        return false;
    }

    @Override
    public Number roundToNumber(double d, RoundingMode roundingMode) {
        // Guava rounds to a BigInteger, so 2.5 with HALF_EVEN gives 2 and with HALF_UP gives 3;
        // NaN or infinity throws ArithmeticException.
        return DoubleMath.roundToBigInteger(d, roundingMode);
    }

    @Override
    public Number subtract2(Number number, Number subtrahend) {
        // For 7 and 10 this returns -3, which signum3 would map to -1.
        return ((BigInteger) number).subtract((BigInteger) subtrahend);
    }

    @Override
    public int signum3(Number number) {
        return ((BigInteger) number).signum();
    }

    public NoRecordReflection() {
        super(0);
    }
}
