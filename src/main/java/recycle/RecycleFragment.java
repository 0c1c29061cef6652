package recycle;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.ui.AgendaAdapter;
import app.factory.ViewModelFactory;
import app.journal.binding.CardLayoutBinding;
import app.journal.binding.RecycleFragmentBinding;
import app.json.ClickHandler;
import app.zalroto.journal.R;
import app.ui.base.TextSearchFragment;
import app.work.ViewFinder;

import checks.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import creation.CreationExtras;

import listeners.SheetStateListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;

import reflect.KClassRef;

import util.DateUtils;

import h.ViewModelProvider;

public class RecycleFragment extends app.ui.base.TextSearchDialogBridge<RecycleFragmentBinding> {
	public static final int INITIAL_STATE;
	/**
	 * These three fields are assigned in x, and the listener classes read them, so each is null
	 * until x has run.
	 */
	public RecycleViewModel viewModel;
	public AgendaAdapter adapter;
	public BottomSheetBehavior bottomSheet;

	static {
		INITIAL_STATE = 0;
	}

	/**
	 * Inflates the layout without attaching it, then checks the required children: the card's
	 * children first, then the top-level views. missingId (card children) or bottomId (top-level
	 * views) is set before each lookup, so after a null result it names the missing view. For
	 * example, if rvListItem is absent, bottomId holds R.id.rvListItem and the exception reports
	 * that resource name.
	 */
	@Override
	public final View B(final LayoutInflater inflater, final ViewGroup group) {
		final View inflated = inflater.inflate(R.layout.dialog_fragment_recycle, group, false);
		int bottomId = R.id.bottom;
		final View bottom = ViewFinder.findChild(inflated, R.id.bottom);
		l1:
		{
			if (bottom != null) {
				final CardView bottomCard = (CardView) bottom;
				int missingId = R.id.fbClearSelect;
				final LinearLayout fbClearSelect = (LinearLayout) ViewFinder.findChild(bottom, R.id.fbClearSelect);
				if (fbClearSelect != null) {
					missingId = R.id.fbDelete;
					final LinearLayout fbDelete = (LinearLayout) ViewFinder.findChild(bottom, R.id.fbDelete);
					if (fbDelete != null) {
						missingId = R.id.fbEmpty;
						final View fbEmpty = ViewFinder.findChild(bottom, R.id.fbEmpty);
						if (fbEmpty != null) {
							missingId = R.id.fbRestore;
							final LinearLayout fbRestore = (LinearLayout) ViewFinder.findChild(bottom, R.id.fbRestore);
							if (fbRestore != null) {
								missingId = R.id.fbShare;
								final View fbShare = ViewFinder.findChild(bottom, R.id.fbShare);
								if (fbShare != null) {
									missingId = R.id.imEmpty;
									final View imEmpty = ViewFinder.findChild(bottom, R.id.imEmpty);
									if (imEmpty != null) {
										missingId = R.id.imRestore;
										final View imRestore = ViewFinder.findChild(bottom, R.id.imRestore);
										if (imRestore != null) {
											missingId = R.id.tvEmpty;
											final View tvEmpty = ViewFinder.findChild(bottom, R.id.tvEmpty);
											if (tvEmpty != null) {
												missingId = R.id.tvValidateBackup;
												final View tvValidateBackup = ViewFinder.findChild(bottom, R.id.tvValidateBackup);
												if (tvValidateBackup != null) {
													// Only the card and the clear-select, delete and
													// restore views go into the card binding. The other
													// child lookups only require those views to exist.
													final CardLayoutBinding cardLayoutBinding = new CardLayoutBinding(bottomCard, bottomCard, fbClearSelect, fbDelete, fbRestore);
													bottomId = R.id.ibEmpty;
													final Button ibEmpty = (Button) ViewFinder.findChild(inflated, R.id.ibEmpty);
													if (ibEmpty != null) {
														bottomId = R.id.layoutHeader;
														final ConstraintLayout lh = (ConstraintLayout) ViewFinder.findChild(inflated, R.id.layoutHeader);
														if (lh != null) {
															bottomId = R.id.rlPanel;
															final ConstraintLayout rlPanel = (ConstraintLayout) ViewFinder.findChild(inflated, R.id.rlPanel);
															if (rlPanel != null) {
																bottomId = R.id.rvListItem;
																final RecyclerView rvListItem = (RecyclerView) ViewFinder.findChild(inflated, R.id.rvListItem);
																if (rvListItem != null) {
																	bottomId = R.id.textView;
																	final TextView textView = (TextView) ViewFinder.findChild(inflated, R.id.textView);
																	if (textView != null) {
																		final CoordinatorLayout root = (CoordinatorLayout) inflated;
																		binding = new RecycleFragmentBinding(root, cardLayoutBinding, ibEmpty, rvListItem);
																		return root;
																	}
																}
															}
														}
													}
													// Reached when a top-level view is missing. The
													// break skips the card-child error and reports
													// bottomId instead.
													break l1;
												}
											}
										}
									}
								}
							}
						}
					}
				}
				final String resourceName = bottom.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
		}
		// Also reached when bottom itself is null, and then bottomId is still R.id.bottom.
		final String resourceName = inflated.getResources().getResourceName(bottomId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Width comes from the popup dimension, and height is the full display height minus the bottom
	 * margin: a 2000 px display with a 200 px margin gives 1800 px. Gravity 48 is Gravity.TOP.
	 * Soft input mode 4 is SOFT_INPUT_STATE_VISIBLE. The zero ColorDrawable makes the window
	 * background fully transparent.
	 */
	@Override
	public final void I() {
		final int width = this.p().getDimensionPixelSize(R.dimen.image_popup_width);
		final int height = Resources.getSystem().getDisplayMetrics().heightPixels - this.p().getDimensionPixelSize(R.dimen.dialog_bottom_margin);
		final Dialog dialog;
		Objects.requireNonNull(dialog = this.z0);
		dialog.getWindow().setLayout(width, height);
		final Window window;
		Objects.requireNonNull(window = this.z0.getWindow());
		final WindowManager.LayoutParams attributes;
		(attributes = window.getAttributes()).gravity = 48;
		// verticalMargin is a fraction of the height, so the division is done as float: 100 px
		// over 2000 px gives 0.05, where integer division would give 0.
		attributes.verticalMargin = this.p().getDimensionPixelSize(R.dimen.verticalMargin) / (float) Resources.getSystem().getDisplayMetrics().heightPixels;
		attributes.windowAnimations = R.style.DialogSlideAnimation;
		this.z0.getWindow().setSoftInputMode(4);
		this.z0.getWindow().setAttributes(attributes);
		this.z0.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		V = true;
	}

	public final void clearSelection() {
		adapter.refreshSelection(new LinkedList());
	}

	/**
	 * Sets up the view model, then the adapter over an empty item list and selection, then the
	 * observers. The left, middle and right panels get action codes 0, 1 and 2, and the header's
	 * empty button gets code 3.
	 */
	@Override
	public final void x() {
		V = true;
		final ViewModelFactory factory = searchHelper;
		Preconditions.checkParameter("factory", factory);
		final ViewModelStoreOwner owner = e();
		final CreationExtras extras = a();
		final ViewModelProvider provider = new ViewModelProvider(owner, factory, extras);
		final KClassRef viewModelClass = Preconditions.kotlinClass(RecycleViewModel.class);
		// The qualified name becomes part of the lookup key. It is null for local and anonymous
		// classes, which are rejected below.
		final String key = DateUtils.qualifiedName(viewModelClass);
		if (key == null) {
			final String message = "Local and anonymous classes can not be ViewModels".toString();
			throw new IllegalArgumentException(message);
		}
		// The key uses the androidx default-key prefix, so this returns the same instance as a
		// default provider lookup for RecycleViewModel on the same owner.
		viewModel = (RecycleViewModel) provider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key));
		final Context context = m();
		final AgendaAdapter listAdapter = new AgendaAdapter();
		listAdapter.items = new ArrayList();
		final ArrayList selected = new ArrayList();
		listAdapter.selectedEntries = new e0_2(selected);
		listAdapter.timePattern = "H:mm";
		listAdapter.datePrefix = "Today- ";
		listAdapter.items = new ArrayList();
		listAdapter.context = context;
		adapter = listAdapter;
		final RecyclerView rvListItem = ((RecycleFragmentBinding) binding).rvListItem;
		m();
		rvListItem.setLayoutManager(new LinearLayoutManager(context));
		((RecycleFragmentBinding) binding).rvListItem.setAdapter(adapter);
		adapter.todayColor = displayMode;
		// Result changes are diffed into the adapter (kind 1), and selection changes drive the
		// bottom sheet (kind 0).
		viewModel.results.e(r(), new RecycleListObserver(this, 1));
		adapter.selectedEntries.e(r(), new RecycleListObserver(this, 0));
		adapter.clickListener = new ClickHandler(29, this);
		// The card root must carry a bottom-sheet behaviour inside a CoordinatorLayout; otherwise
		// BottomSheetBehavior.from throws IllegalArgumentException.
		bottomSheet = BottomSheetBehavior.from(((RecycleFragmentBinding) binding).bottom.root);
		bottomSheet.addBottomSheetCallback(new SheetStateListener(7, this));
		((RecycleFragmentBinding) binding).bottom.leftPanel.setOnClickListener(new ActionClickListener(this, 0));
		((RecycleFragmentBinding) binding).bottom.middlePanel.setOnClickListener(new ActionClickListener(this, 1));
		((RecycleFragmentBinding) binding).bottom.rightPanel.setOnClickListener(new ActionClickListener(this, 2));
		((RecycleFragmentBinding) binding).ibEmpty.setOnClickListener(new ActionClickListener(this, 3));
	}
}
