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

import app.todo.TaskShareAdapter;

import c.n_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import h.d_2;

import holders.CalendarHolder;

import ja.d0_2;

import k1.f_2;

import reflect.KClassRef;

import themepicker.ObserverDispatcher;

import utils.DateUtils;

import v8.BaseFragment;

import viewmodel.ItemPresenter;

/**
 * Dialog that lists a shared note's items with a primary button (action 0, receive) and a
 * secondary button (action 1, cancel). The view model is looked up in x, not in B.
 */
public class NoteShareFragment extends BaseFragment {

    public static final int NO_ACTION = 0;
    public FirebaseAnalytics analytics;

    public ItemPresenter viewModel;
    public CalendarHolder binding;

    public TaskShareAdapter adapter;

    // Whether dismissing this dialog also finishes the activity.
    public final boolean finishOnDismiss = true;

    @Override
    public final View B(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup container) {
        binding = CalendarHolder.inflate(inflater, container);

        // analytics must be set here because NoteShareClickListener reads fragment.analytics when
        // action 0 fires.
        analytics = FirebaseAnalytics.getInstance(R());

        m();
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(1));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter = new TaskShareAdapter(m()));
        ((TextView) binding.primary).setOnClickListener(new NoteShareClickListener(this, 0));
        ((TextView) binding.secondary).setOnClickListener(new NoteShareClickListener(this, 1));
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
    public final void C() {
        V = true;
        binding = null;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // finishOnDismiss is final and true, so every dismiss finishes Q().
        if (finishOnDismiss) Q().finish();
    }

    @Override
    public final void x() {
        V = true;
        n_2 owner = Q();
        ViewModelStore store = owner.e();
        Factory factory = owner.k();
        f_2 extras = owner.a();
        d_2 provider = new d_2(store, factory, extras);
        KClassRef modelClass = d0_2.A(ItemPresenter.class);
        String canonicalName = DateUtils.canonicalName(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the default key, so any default-key lookup of ItemPresenter in Q()'s store gets
        // this same instance.
        viewModel = (ItemPresenter) provider.C(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        // The title is changed only when there is a source. Otherwise the layout's own text stays.
        if (viewModel.source != null) {
            ((TextView) binding.title).setText("ACTION");
        }
        viewModel.topicPackage.e(r(), new ObserverDispatcher(6, this));
    }

}
