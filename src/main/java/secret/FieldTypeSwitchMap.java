/*
 * Lookup table turning a FieldType ordinal into a case number: MESSAGE 1, GROUP 2, MESSAGE_LIST 3,
 * GROUP_LIST 4, every other slot 0.
 */
package secret;

import androidx.datastore.preferences.protobuf.FieldType;

public abstract class FieldTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$FieldType = new int[FieldType.values().length];

    static {
        // Each entry has its own try so that a constant absent at run time, raising
        // NoSuchFieldError, leaves only its slot at 0.
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$FieldType[FieldType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$FieldType[FieldType.GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$FieldType[FieldType.MESSAGE_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$FieldType[FieldType.GROUP_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
