/*
 * Holds two shared MapFieldSchema instances: one built directly and one loaded by class name when
 * the class initializes.
 */
package secret;

public abstract class MapFieldSchemas {
    
    public static final MapFieldSchema LITE_SCHEMA = new MapFieldSchema();
    
    public static final MapFieldSchema FULL_SCHEMA = loadSchemaForFullRuntime();

    // Null when the full protobuf runtime is not on the classpath
    private static MapFieldSchema loadSchemaForFullRuntime() {
        MapFieldSchema schema;
        try {
            // Any reflection failure, such as a missing class or a constructor that throws, leaves
            // FULL_SCHEMA null instead of failing class initialization.
            schema = (MapFieldSchema) Class.forName("androidx.datastore.preferences.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            schema = null;
        }
        return schema;
    }
}
