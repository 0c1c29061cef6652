/*
 * Shows a dialog offering to receive a shared journal, with a TimelineAdapter list and two
 * buttons. The buttons pass action 0 (receive) and action 1 (cancel) to JournalShareClickListener.
 * onCreateView builds the views and fetches analytics. onActivityCreated then fetches the
 * activity-scoped ItemPresenter and observes its journalPackage. The listener reads viewModel only
 * at click time, so it sees the presenter set in that later step. Any dismissal finishes the host
 * activity.
 */
package app.share.ui;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.todo.TimelineAdapter;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.ViewModelProvider;

import holders.CalendarHolder;

import kotlin.jvm.internal.Reflection;



import kotlin.reflect.KClass;

import themepicker.ObserverDispatcher;

import app.util.DateUtils;

import app.ui.base.BasePresenterFragment;

import presenter.ItemPresenter;

public class JournalShareFragment extends BasePresenterFragment {

    public static final int NO_ACTION = 0;
    public FirebaseAnalytics analytics;

    public ItemPresenter viewModel;
    public CalendarHolder binding;

    public TimelineAdapter adapter;

    // Whether dismissing this dialog also finishes the activity.
    public final boolean finishOnDismiss = true;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup container, android.os.Bundle savedState) {
        binding = CalendarHolder.inflate(inflater, container);

        // Analytics is set up here, before any button can be clicked, because the receive action
        // logs through this field.
        analytics = FirebaseAnalytics.getInstance(requireContext());

        ((TextView) binding.primary).setOnClickListener(new JournalShareClickListener(this, 0));
        ((TextView) binding.secondary).setOnClickListener(new JournalShareClickListener(this, 1));

        getContext();
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter = new TimelineAdapter(getContext()));

        CalendarHolder holder = binding;
        CardView root;
        // Every layout variant uses the card as its root.
        switch (holder.variant) {
            case 3:
                root = (CardView) holder.root;
                break;
            default:
                root = (CardView) holder.root;
                break;
        }
        return root;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // finishOnDismiss is a constant true, so both buttons and any other dismissal close the
        // host activity.
        if (finishOnDismiss) requireActivity().finish();
    }

    @Override
    public final void onActivityCreated(android.os.Bundle savedState) {
        super.onActivityCreated(savedState);
        FragmentActivity owner = requireActivity();
        ViewModelStore store = owner.getViewModelStore();
        Factory factory = owner.getDefaultViewModelProviderFactory();
        // The provider is built on the activity's store, so the presenter outlives this dialog and
        // is shared with the activity's other fragments.
        ViewModelProvider provider = new ViewModelProvider(store, factory);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ItemPresenter.class);
        String canonicalName = DateUtils.canonicalName(modelClass);
        // A null canonical name, which belongs to a local or anonymous class, cannot form the key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This key matches ViewModelProvider's default key, the prefix plus the canonical class
        // name, so provider.get(ItemPresenter.class) on this store returns the same instance.
        viewModel = (ItemPresenter) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), ItemPresenter.class);
        // The observer receives journalPackage updates together with this fragment and tag 7, and
        // it stops when the view lifecycle ends.
        viewModel.journalPackage.observe(getViewLifecycleOwner(), new ObserverDispatcher(7, this));
    }

}
