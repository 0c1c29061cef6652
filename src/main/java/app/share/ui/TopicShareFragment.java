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

import c.n_2;

import library.SearchQueryListener;

import h.d_2;

import ja.d0_2;

import k1.f_2;

import layouts.AttachmentBinding;

import library.TypedDelegate;

import reflect.KClassRef;

import themepicker.ObserverDispatcher;

import utils.DateUtils;

import v8.BaseFragment;

import viewmodel.ItemPresenter;

/**
 * Dialog that lists shared items in a grid with a search field. Dismissing it always calls
 * finish() on Q(), so the dialog cannot close without ending its host.
 */
public class TopicShareFragment extends BaseFragment {

    public ItemPresenter viewModel;
    public AttachmentBinding binding;

    @Inject
    public ViewModelFactory factory;
    public RecentTodoAdapter adapter;

    @Override
    public final void A(@Nullable Bundle savedInstanceState) {
        // Injection runs before the base call so that factory is already set when B builds the
        // view model provider.
        Injector.inject(this);
        super.A(savedInstanceState);
    }

    @Override
    public final View B(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup container) {

        binding = AttachmentBinding.inflate(inflater, container);

        // Looks the view model up in the activity's store under the default key
        n_2 owner = k();
        ViewModelStore store = owner.e();
        f_2 extras = owner.a();
        d_2 provider = new d_2(store, factory, extras);
        KClassRef modelClass = d0_2.A(ItemPresenter.class);
        String canonicalName = DateUtils.canonicalName(modelClass);
        // A class with no canonical name cannot form the key below, and String.concat(null) would
        // only fail later with a less clear NullPointerException.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This is the same key ViewModelProvider builds by default, so a plain get of
        // ItemPresenter on the same store returns this instance.
        viewModel = (ItemPresenter) provider.C(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        viewModel.items.e(r(), new ObserverDispatcher(5, this));
        m();
        GridLayoutManager manager = new GridLayoutManager(3, 1);
        manager.K = new CalendarSpanLookup(5, this);
        ((RecyclerView) binding.recyclerView).setLayoutManager(manager);

        adapter = new RecentTodoAdapter(new TypedDelegate(28, this));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        ((AutoCompleteTextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((SearchView) binding.searchView)
                .getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0))
                .setTextSize(14f);
        ((SearchView) binding.searchView).getBackground().setColorFilter(
                Color.WHITE, PorterDuff.Mode.MULTIPLY);

        ((SearchView) binding.searchView).setOnQueryTextListener(new SearchQueryListener(24, this));

        return (CardView) binding.root;
    }

    @Override
    public final void C() {
        V = true;
        // Any use of binding after C throws NullPointerException, so callbacks must not touch it
        // from here on.
        binding = null;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Q().finish();
    }

}
