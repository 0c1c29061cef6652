// Name bridge: the first commit's obfuscated name (as theme/ThemeCatalog uses it) for Material's shape
// CornerTreatment (com.google.android.material.shape.CornerTreatment, material 1.2.1). Written for this project.
package w9;

public class i_2 extends com.google.android.material.shape.CornerTreatment {
    public i_2() {
    }

    /**
     * name bridge: the static size check MyApplication calls on this obfuscated class (R8 placed it here),
     * as Dagger/Guava's checkNonnegative(value, name): a negative size throws, else the value is returned.
     */
    public static int i(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
