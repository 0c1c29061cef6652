// Name bridge: the first commit's other name for a Kotlin class reference (see reflect.KClassRef, whose
// members it inherits). Written for this project.
package reflection;

public class KClassRef extends reflect.KClassRef {
    public KClassRef(Class jClass) {
        super(jClass);
    }
}
