/*
 * Shows a searchable grid of results. onCreateView inflates the binding, sets up a three-column
 * grid with its adapter, and hooks the search box's text listener. onStart gets the
 * SearchViewModel through a ViewModelProvider over the activity's store using the injected
 * factory, then observes its results with an ObserverDispatcher bound to this fragment. Injection
 * in onCreate must therefore have run before onStart.
 */
package app.search;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import adapters.CalendarSpanLookup;
import app.factory.ViewModelFactory;
import app.json.ClickHandler;
import app.support.Injector;
import app.todo.RecentTodoAdapter;
import app.ui.base.BasePresenterFragment;
import binding.AttachmentBinding;

import library.TypedDelegate;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import themepicker.ObserverDispatcher;
import app.util.DateUtils;

public class SearchFragment extends BasePresenterFragment {
    public static final int INITIAL_STATE = 0;
    public AttachmentBinding binding;
    public RecentTodoAdapter adapter;
    public ViewModelFactory viewModelFactory;
    public SearchViewModel viewModel;

    @Override
    public final void onCreate(Bundle b) {
        // Injection fills viewModelFactory, which onStart requires to be non-null.
        Injector.inject(this);
        super.onCreate(b);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        binding = AttachmentBinding.inflate(inflater, parent);
        requireContext();
        // Three columns, vertical orientation (1), not reversed; CalendarSpanLookup decides how
        // many columns each position spans.
        GridLayoutManager g = new GridLayoutManager(getContext(), 3, 1, false);
        g.setSpanSizeLookup(new CalendarSpanLookup(1, this));
        ((RecyclerView) binding.recyclerView).setLayoutManager(g);
        // A new adapter is created with each view, so it is replaced whenever the view is
        // recreated.
        adapter = new RecentTodoAdapter(new ClickHandler(19, this));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        int color = -1;
        ((SearchView) binding.searchView)
                .getBackground()
                .setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        ((SearchView) binding.searchView)
                .setOnQueryTextListener(new TypedDelegate(22, this));
        return (CardView) binding.root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        FragmentActivity activity = requireActivity();
        ViewModelFactory factory = viewModelFactory;
        java.util.Objects.requireNonNull(factory, "factory");
        // Using the activity's store scopes the view model to the activity. It outlives this
        // fragment's view and is shared with anything there that asks with the same key.
        ViewModelStore store = activity.getViewModelStore();
        java.util.Objects.requireNonNull(store, "store");
        ViewModelProvider provider = new ViewModelProvider(store, factory);
        // The view model is keyed by its class's canonical name, as the default provider key does.
        KClass modelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        String canonicalName = DateUtils.canonicalName(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel =
                (SearchViewModel) provider.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), SearchViewModel.class);
        // onStart can run many times for one view, so observers tied to this view's owner are
        // removed first and only one ObserverDispatcher stays attached.
        viewModel.results.removeObservers(getViewLifecycleOwner());
        viewModel
                .results
                .observe(getViewLifecycleOwner(), new ObserverDispatcher(2, this));
    }
}
