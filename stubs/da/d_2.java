package da;

import e0.h_2;
import f0.m_2;

/** Reads weight and italic from a font file (library-role type of library.TypedDelegate). */
public final class d_2 implements m_2 {
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int u(Object font) {
        return ((h_2) font).b;
    }

    @Override
    public boolean v(Object font) {
        return ((h_2) font).c;
    }
}
