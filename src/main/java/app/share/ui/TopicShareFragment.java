/*
 * Shows a searchable three-column grid of items from the activity-scoped ItemPresenter, and
 * finishes the host activity when it is dismissed. onCreate injects the ViewModelFactory.
 * onCreateView uses that factory to fetch the presenter, observes its items, and sets up the grid
 * with a span lookup and a RecentTodoAdapter whose clicks go to a ClickHandler. It also prepares
 * the SearchView: it sets the SearchView's inner text field to 14sp by walking fixed child
 * indices, tints the background white, and sends query text to SearchQueryListener. onDestroyView
 * drops the binding.
 */
package app.share.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import adapters.CalendarSpanLookup;

import app.factory.ViewModelFactory;

import app.support.Injector;

import app.todo.RecentTodoAdapter;

import androidx.fragment.app.FragmentActivity;

import tag.SearchQueryListener;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;



import binding.AttachmentBinding;

import app.json.ClickHandler;

import kotlin.reflect.KClass;

import themepicker.ObserverDispatcher;

import app.util.DateUtils;

import app.ui.base.BasePresenterFragment;

import presenter.ItemPresenter;

public class TopicShareFragment extends BasePresenterFragment {

    public ItemPresenter viewModel;
    public AttachmentBinding binding;

    @Inject
    public ViewModelFactory factory;
    public RecentTodoAdapter adapter;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so factory is set before onCreateView needs it.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup container, Bundle savedState) {

        binding = AttachmentBinding.inflate(inflater, container);

        // Looks the view model up in the activity's store under the default key
        FragmentActivity owner = getActivity();
        // This requires an attached fragment, because the result of getActivity is used without a
        // null check.
        ViewModelStore store = owner.getViewModelStore();
        // If the store already holds a presenter under this key, that instance is returned and the
        // injected factory is not consulted.
        ViewModelProvider provider = new ViewModelProvider(store, factory);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ItemPresenter.class);
        String canonicalName = DateUtils.canonicalName(modelClass);
        // A null canonical name, which belongs to a local or anonymous class, cannot form the key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (ItemPresenter) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), ItemPresenter.class);
        // Items updates reach the observer with this fragment and tag 5, and observation ends with
        // the view lifecycle.
        viewModel.items.observe(getViewLifecycleOwner(), new ObserverDispatcher(5, this));
        getContext();
        // The grid has three columns, orientation 1 (vertical) and no reversed layout.
        // CalendarSpanLookup decides how many of the three columns each item spans.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, 1, false);
        manager.setSpanSizeLookup(new CalendarSpanLookup(5, this));
        ((RecyclerView) binding.recyclerView).setLayoutManager(manager);

        // Item clicks go to a ClickHandler built with tag 28 and this fragment.
        adapter = new RecentTodoAdapter(new ClickHandler(28, this));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        ((AutoCompleteTextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((SearchView) binding.searchView)
                .getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0))
                .setTextSize(14f);
        ((SearchView) binding.searchView).getBackground().setColorFilter(
                Color.WHITE, PorterDuff.Mode.MULTIPLY);

        ((SearchView) binding.searchView).setOnQueryTextListener(new SearchQueryListener(24, this));

        // The card root of the binding becomes the fragment's view.
        return (CardView) binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding frees the destroyed views, so binding is null from here on.
        binding = null;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unlike the share dialogs, there is no flag here: every dismissal finishes the host
        // activity.
        requireActivity().finish();
    }

}
