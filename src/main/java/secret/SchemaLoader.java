/*
 * Loading the class tries to build a MapFieldSchemaFull by reflection, and any exception leaves
 * the local value null.
 */
package secret;

public abstract class SchemaLoader {
    public static final int STATUS_UNKNOWN = 0;

    public SchemaLoader() {
    }

    static {
        MapFieldSchema lite;
        try {
            lite = (MapFieldSchema)Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            lite = null;
        }

    }
}
