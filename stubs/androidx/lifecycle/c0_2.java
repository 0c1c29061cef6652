// Name bridge: the first commit's obfuscated name for androidx.lifecycle.MediatorLiveData (kept-lines
// limit): l(source, observer) = addSource. It extends e0_2 (MutableLiveData) as MediatorLiveData does,
// so it repeats MediatorLiveData's small source bookkeeping: each source is observed forever while this
// LiveData has active observers. Written for this project.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class c0_2<T> extends e0_2<T> {
    private final Map<LiveData<?>, Source<?>> sources = new HashMap<>();

    public c0_2() {
    }

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        Source<S> e = new Source<>(source, onChanged);
        Source<?> existing = sources.get(source);
        if (existing != null && existing.observer != onChanged) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existing != null) {
            return;
        }
        sources.put(source, e);
        if (hasActiveObservers()) {
            e.plug();
        }
    }

    /** name bridge: addSource */
    public <S> void l(LiveData<S> source, Observer<? super S> onChanged) { addSource(source, onChanged); }

    public <S> void removeSource(LiveData<S> toRemove) {
        Source<?> source = sources.remove(toRemove);
        if (source != null) {
            source.unplug();
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        for (Source<?> source : sources.values()) {
            source.plug();
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        for (Source<?> source : sources.values()) {
            source.unplug();
        }
    }

    private static final class Source<V> implements Observer<V> {
        final LiveData<V> liveData;
        final Observer<? super V> observer;

        Source(LiveData<V> liveData, Observer<? super V> observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        void plug() { liveData.observeForever(this); }

        void unplug() { liveData.removeObserver(this); }

        @Override
        public void onChanged(V v) { observer.onChanged(v); }
    }
}
