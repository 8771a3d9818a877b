/*
 * Guava Converter between String and Integer, kept as a single instance that survives
 * serialization through readResolve.
 */
package secret;

import com.google.common.base.Converter;

import java.io.Serializable;

public final class IntStringConverter extends Converter implements Serializable {

    public static final IntStringConverter INSTANCE = new IntStringConverter();

    private static final long serialVersionUID = 1;

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Object doBackward(Object value) {
        Integer v = (Integer) value;
        return v.toString();
    }

    @Override
    public final Object doForward(Object value) {
        String v = (String) value;
        // Integer.decode accepts hex and octal prefixes, so "0x1F" gives 31 and "010" gives 8, and
        // doBackward then returns "31" and "8"; a non-numeric string throws NumberFormatException.
        return Integer.decode(v);
    }

    @Override
    public final String toString() {
        return "Ints.stringConverter()";
    }
}
