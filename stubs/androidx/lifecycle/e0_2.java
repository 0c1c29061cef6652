// Name bridge: the first commit's obfuscated name for androidx.lifecycle.MutableLiveData; maps its members
// onto the real ones (kept-lines limit). Written for this project.
// (A1: it extends a0_2, the first commit's LiveData, so that an e0_2 is an a0_2 as MutableLiveData is a
// LiveData; setValue/postValue are public as in MutableLiveData.)
package androidx.lifecycle;

public class e0_2<T> extends a0_2<T> {
    public e0_2() {
    }

    public e0_2(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) { super.setValue(value); }

    @Override
    public void postValue(T value) { super.postValue(value); }

    /** name bridge: setValue */
    public void j(T value) { setValue(value); }

    /** name bridge: getValue */
    public T d() { return getValue(); }

    /** name bridge: observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }

    /** name bridge: postValue */
    public void i(T value) { postValue(value); }
}
