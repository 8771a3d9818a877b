/*
 * Gson adapter factory that returns a preset adapter for a single raw type. With selector 0 it
 * returns the stored NumberTypeAdapter for Number; with any other selector it builds an
 * ObjectTypeAdapter for Object from the stored number strategy. Every other requested type gets
 * null, which tells Gson to try the next factory.
 */
package secret;

import com.nimbusds.jose.shaded.gson.Gson;
import com.nimbusds.jose.shaded.gson.ToNumberStrategy;
import com.nimbusds.jose.shaded.gson.TypeAdapter;
import com.nimbusds.jose.shaded.gson.TypeAdapterFactory;
import com.nimbusds.jose.shaded.gson.internal.bind.NumberTypeAdapter;
import com.nimbusds.jose.shaded.gson.internal.bind.ObjectTypeAdapter;
import com.nimbusds.jose.shaded.gson.reflect.TypeToken;

public final class ToNumberAdapterFactory implements TypeAdapterFactory {
    public final int typeSelector;
    /**
     * Its expected type depends on typeSelector: a NumberTypeAdapter for 0 and a ToNumberStrategy
     * otherwise. A mismatch shows up as a ClassCastException in create.
     */
    public final Object typeValue;

    public ToNumberAdapterFactory(Object typeValue, int typeSelector) {
        this.typeSelector = typeSelector;
        this.typeValue = typeValue;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        int i = this.typeSelector;
        Object typeValue = this.typeValue;

        switch (i) {
            case 0:
                // The raw type must be exactly Number, so subclasses such as Integer get null.
                return typeToken.getRawType() == Number.class
                        ? (NumberTypeAdapter) typeValue : null;
            default:
                return typeToken.getRawType() == Object.class
                        ? new ObjectTypeAdapter(gson, (ToNumberStrategy) typeValue) : null;
        }
    }
}
