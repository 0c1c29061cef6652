/*
 * Maps each object given to j to the simple name of its runtime class, without any package;
 * INSTANCE is one shared mapper.
 */
package work;

import ja.d0_2;

import rc.l_2;

public final class ClassNameMapper extends sc.i_2 implements l_2 {
    public static final ClassNameMapper INSTANCE = new ClassNameMapper(1);

    @Override
    public final Object j(Object obj) {
        s2.d_2 constraintController = (s2.d_2) obj;
        d0_2.j("it", constraintController);
        return constraintController.getClass().getSimpleName();
    }

    public ClassNameMapper(int i) {
        super(i);
    }
}
