/*
 * Shows a dialog that lays out cover images in a two-column grid. The images are the files bundled
 * under the blueImg asset folder, followed by the files in the app's cover directory sorted with
 * NameComparator. The adapter's query LiveData holds the selected path: it starts from the
 * TIME_IMAGE_COVER preference, decides which thumbnail shows its selection mark, and is read by
 * ViewClickListener and DialogClickListener when a cover is applied or deleted. binding4 is set in
 * onCreateView, used in onViewCreated and cleared in onDestroyView, so it is only valid while the
 * view exists.
 */
package themepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.journal.support.AppSettings;

import app.json.MultiTargetHandler;

import e.ResultLauncher;

import app.ui.base.BasePresenterFragment;

import f.ResultContract;

import j0.NameComparator;

import la.CalendarHolder;

import app.work.ViewFinder;

import app.sync2.PreferenceStore;

import app.storage.FolderManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

public class ImagePickerDialog extends BasePresenterFragment<CalendarHolder>
{
	/**
	 * Within this file, first is the apply card, second the pick button, third the delete button
	 * and fourth the image grid.
	 */
	public CalendarHolder binding4;
	public static final int DEFAULT = 0;
	/**
	 * Receives the asset image URIs added by each collectCoverImages call.
	 */
	public final ArrayList assetImages = new ArrayList();
	/**
	 * Registered in the constructor, because activity result launchers have to be registered while
	 * the fragment is being initialized. ViewClickListener action 1 launches it with an image
	 * content intent.
	 */
	public final ResultLauncher imagePickerLauncher;

	public boolean initialized = true;
	public ThumbnailAdapter adapter;
	/**
	 * When this is null, the apply action only dismisses the dialog and saves nothing.
	 */
	public HomeCoverCallback homeCallback;

	public ImagePickerDialog()
	{
		super();

		MultiTargetHandler localObject = new MultiTargetHandler(24, this);
		ResultContract mActivityResultRegistry = new ResultContract();
		imagePickerLauncher = registerForActivityResult(localObject, mActivityResultRegistry);
		ArrayList localList = new ArrayList();
	}


	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.fragment_theme_image_picker, container, false);
		// vId always holds the ID of the last lookup, so when a lookup returns null the exception
		// names that view.
		int vId;

		vId = R.id.btnSetTheme;

		CardView cardView = (CardView) ViewFinder.findChildViewById(root, vId);
		if (cardView != null)
		{
			ImageButton alfbImage2 = (ImageButton) ViewFinder.findChildViewById(root, vId = R.id.fbImage2);
			if (alfbImage2 != null)
			{
				ImageButton askIbDeleteImageCover = (ImageButton) ViewFinder.findChildViewById(root, vId = R.id.ibDeleteImageCover);
				if (askIbDeleteImageCover != null)
				{
					RecyclerView cbRvImageCover = (RecyclerView) ViewFinder.findChildViewById(root, vId = R.id.rvImageCover);
					if (cbRvImageCover != null)
					{
						TextView csWsTvLabelSelectImage = (TextView) ViewFinder.findChildViewById(root, vId = R.id.tvLabelSelectImage);
						if (csWsTvLabelSelectImage != null)
						{
							binding4 = new CalendarHolder((ConstraintLayout) root, cardView, alfbImage2, askIbDeleteImageCover, cbRvImageCover,
																	csWsTvLabelSelectImage, 6);
							return binding4.getRoot();
						}
					}
				}
			}
		}

		String missingId = root.getResources().getResourceName(vId);
		throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();
		this.binding4 = null;
	}

	@Override
	public final void onStart()
	{
		// The height is the screen height minus dialog_bottom_margin; for example, a 2000 px
		// screen with a 200 px margin gives 1800 px.
		int width = getResources().getDimensionPixelSize(R.dimen.image_popup_width);
		int height = Resources.getSystem().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(R.dimen.dialog_bottom_margin);
		Dialog currentDialog = getDialog();
		Objects.requireNonNull(currentDialog);
		currentDialog.getWindow().setLayout(width, height);
		Window window = getDialog().getWindow();
		Objects.requireNonNull(window);
		WindowManager.LayoutParams attributes = window.getAttributes();
		// 48 is Gravity.TOP. verticalMargin is a fraction of the screen height, so the pixel
		// dimension is divided by heightPixels.
		attributes.gravity = 48;
		attributes.verticalMargin = getResources().getDimensionPixelSize(R.dimen.verticalMargin) / (float) Resources.getSystem().getDisplayMetrics().heightPixels;
		attributes.windowAnimations = R.style.DialogSlideAnimation;
		getDialog().getWindow().setSoftInputMode(4);
		getDialog().getWindow().setAttributes(attributes);
		// Color 0 is fully transparent, so only the layout's own card background shows.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		super.onStart();
	}

	/**
	 * Returns the asset URIs first and then the cover-directory paths. If listing the assets
	 * throws an IOException, the exception is printed and an empty list is returned. A directory
	 * that listFiles cannot read adds no entries.
	 */
	public final ArrayList collectCoverImages()
	{
		ArrayList imageUris = new ArrayList();
		try
		{
			// Collect asset images
			String[] assetFiles = requireContext().getAssets().list("blueImg");
			if (assetFiles.length > 0)
			{
				for (String file : assetFiles)
				{
					imageUris.add("file:///android_asset/blueImg/" + file);
				}
			}
			assetImages.addAll(imageUris);

			// Collect cover images from directory
			File directory = FolderManager.create(getContext()).getCoverDir();
			List fileList = new LinkedList();
			File[] filesArray = directory.listFiles();
			if (filesArray != null)
			{
				Collections.addAll(fileList, filesArray);
			}
			fileList.sort(new NameComparator(18));
			for (File file : (List<File>) fileList)
			{
				imageUris.add(file.toString());
			}

		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return imageUris;
	}

	@Override
	public final void onViewCreated(View root, android.os.Bundle savedInstanceState)
	{
		((ImageButton) binding4.second).setOnClickListener(new ViewClickListener(this, 1));
		((CardView) binding4.first).setOnClickListener(new ViewClickListener(this, 2));

		getContext();
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
		((RecyclerView) binding4.fourth).setLayoutManager(gridLayoutManager);
		((RecyclerView) binding4.fourth).setHasFixedSize(true);

		ItemCallback callback = ThumbnailAdapter.ITEM_CALLBACK;
		ThumbnailAdapter adapter = new ThumbnailAdapter(callback);
		ArrayList lstImage = new ArrayList();
		adapter.query = new MutableLiveData("");
		// -1 marks no selection until the saved cover is looked up below.
		adapter.selectedIndex = -1;
		this.adapter = adapter;

		((RecyclerView) binding4.fourth).setAdapter(adapter);
		((RecyclerView) binding4.fourth).setRecycledViewPool(new RecycledViewPool());

		// Populate adapter with cover images
		adapter.submitList(collectCoverImages());

		// Set initial selected image
		AppSettings appPreferences = AppSettings.getInstance();
		Context context = getContext();
		new PreferenceStore(context);
		// Falls back to the bundled cover8 asset when no cover has been saved.
		String coverImage = PreferenceStore.getString("TIME_IMAGE_COVER", "file:///android_asset/blueImg/cover8.jpg");

		adapter.query.setValue(coverImage);
		// indexOf gives -1 when the saved path is not in the list, for example after that file was
		// deleted.
		adapter.selectedIndex = adapter.getCurrentList().indexOf(coverImage);
		adapter.notifyItemChanged(adapter.selectedIndex);


		// Observe the selected image
		adapter.query.observe(getViewLifecycleOwner(), new ObserverDispatcher(1, this));

		// Set delete button listener
		((ImageButton) binding4.third).setOnClickListener(new ViewClickListener(this, 0));
	}

    /** Shows this dialog unless the manager already holds a fragment with that tag. */
    public final void showIfAbsent(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        // With a null tag the manager lookup is skipped, so only isAdded decides.
        if (!isAdded() && (tag == null || fragmentManager.findFragmentByTag(tag) == null)) {
            show(fragmentManager, tag);
        }
    }
}
