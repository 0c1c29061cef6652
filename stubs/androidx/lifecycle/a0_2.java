// Name bridge: the first commit's obfuscated name for androidx.lifecycle.LiveData; maps its members onto
// the real ones (kept-lines limit). Written for this project. e0_2 (MutableLiveData) and c0_2
// (MediatorLiveData) extend it, as in the library, so an e0_2 or c0_2 is an a0_2.
package androidx.lifecycle;

public abstract class a0_2<T> extends LiveData<T> {
    public a0_2() {
    }

    public a0_2(T value) {
        super(value);
    }

    /** name bridge: getValue */
    public T d() { return getValue(); }

    /** name bridge: setValue */
    public void j(T value) { setValue(value); }

    /** name bridge: observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }

    /** name bridge: onActive (the obfuscated hook subclasses override) */
    protected void g() { }

    /** name bridge: onInactive (the obfuscated hook subclasses override) */
    protected void h() { }

    @Override
    protected void onActive() { g(); }

    @Override
    protected void onInactive() { h(); }

    /** A read view (d() = source.getValue()) of a LiveData held elsewhere under its real type (A1: RecycleQueryFactory). */
    public static <T> a0_2<T> of(LiveData<T> source) {
        return new a0_2<T>() {
            @Override
            public T d() { return source.getValue(); }
        };
    }
}
