/*
 * Value key pairing a key class with an object identifier; two keys are equal only when both parts
 * are equal.
 */
package secret;

import com.google.crypto.tink.util.Bytes;

import java.util.Objects;

public final class KeyTypeIdentifier {
    public final Class keyClass;
    public final Bytes objectIdentifier;

    public KeyTypeIdentifier(Class keyClass, Bytes objectIdentifier) {
        this.keyClass = keyClass;
        this.objectIdentifier = objectIdentifier;
    }

    public final boolean equals(Object other) {
        if (other instanceof KeyTypeIdentifier) {
            KeyTypeIdentifier keyTypeIdentifier = (KeyTypeIdentifier) other;
            // Calls equals on the other key's fields, so a null field in other throws
            // NullPointerException.
            return keyTypeIdentifier.keyClass.equals(this.keyClass) && keyTypeIdentifier.objectIdentifier.equals(this.objectIdentifier);
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys hash alike.
        return Objects.hash(this.keyClass, this.objectIdentifier);
    }

    public final String toString() {
        return this.keyClass.getSimpleName() + ", object identifier: " + this.objectIdentifier;
    }
}
