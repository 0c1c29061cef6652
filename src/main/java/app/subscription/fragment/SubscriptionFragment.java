/*
 * Shows a searchable grid. onCreate injects dependencies, and onCreateView inflates the binding,
 * sets up a three-column grid with a span lookup, attaches a RecentTodoAdapter and styles the
 * SearchView. onStart gets SubscriptionViewModel through the injected factory and, once per view,
 * observes its plans with the view lifecycle owner. onDestroyView clears the binding and the
 * observed flag, so the next view gets a new observer.
 */
package app.subscription.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CalendarSpanLookup;

import binding.AttachmentBinding;

import app.ui.base.BasePresenterFragment;

import app.util.DateUtils;

import app.ui.date.DateSelectListener;

import extras.CreationExtras;

import app.factory.ViewModelFactory;

import app.json.ClickHandler;
import app.json.MultiTargetHandler;

import reflection.KClassRef;

import runtime.ModelProvider;

import app.support.Injector;

import themepicker.ObserverDispatcher;

import app.todo.RecentTodoAdapter;

import util.Preconditions;

public class SubscriptionFragment extends BasePresenterFragment {

    public SubscriptionViewModel viewModel;

    public AttachmentBinding binding;

    public RecentTodoAdapter adapter;

    public ViewModelFactory viewModelFactory;

    public DateSelectListener dateSelectListener;

    /**
     * Keeps onStart, which runs on every start, from adding a second observer to the same view.
     */
    private boolean plansObserved;

    public static SubscriptionFragment newInstance() {
        Bundle args = new Bundle();
        SubscriptionFragment fragment = new SubscriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that viewModelFactory is set by onStart, which checks it for
        // null.
        Injector.inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = AttachmentBinding.inflate(inflater, container);
        m();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(m(), 3, RecyclerView.VERTICAL, false);
        // CalendarSpanLookup decides how many of the three columns each item spans.
        gridLayoutManager.setSpanSizeLookup(new CalendarSpanLookup(2, this));
        ((RecyclerView) binding.recyclerView).setLayoutManager(gridLayoutManager);

        adapter = new RecentTodoAdapter(new ClickHandler(20, this));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        // Reach the query text field inside the SearchView to shrink its text size
        SearchView searchView = (SearchView) binding.searchView;
        // The child indices 0, 2, 1 and 0 follow the SearchView's inflated hierarchy; a different
        // hierarchy makes these casts fail at runtime.
        LinearLayout linearLayout = (LinearLayout) searchView.getChildAt(0);
        LinearLayout editFrame = (LinearLayout) linearLayout.getChildAt(2);
        LinearLayout searchPlate = (LinearLayout) editFrame.getChildAt(1);
        AutoCompleteTextView autoComplete = (AutoCompleteTextView) searchPlate.getChildAt(0);
        autoComplete.setTextSize(14f);

        ((SearchView) binding.searchView).getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        ((SearchView) binding.searchView).setOnQueryTextListener(new MultiTargetHandler( 25, this));

        return (CardView) binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so the binding is dropped; it is inflated again in onCreateView.
        binding = null;
        plansObserved = false;
    }

    @Override
    public final void onStart() {
        super.onStart();

        ViewModelFactory factory = viewModelFactory;
        Preconditions.checkNotNull("factory", factory);
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ModelProvider provider = new ModelProvider(store, factory, extras);
        KClassRef modelClass = Preconditions.toKClass(SubscriptionViewModel.class);
        String name = DateUtils.getQualifiedName(modelClass);
        // Local and anonymous classes have no qualified name, so they cannot form the key.
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the same form as the default ViewModelProvider key, so this store returns
        // the same instance as a plain provider lookup would.
        viewModel = (SubscriptionViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));

        if (!plansObserved) {
            // The observer is tied to the view's lifecycle and ends with the view, which is why
            // onDestroyView resets plansObserved.
            viewModel.plans.observe(getViewLifecycleOwner(), new ObserverDispatcher(3, this));
            plansObserved = true;
        }
    }

}
