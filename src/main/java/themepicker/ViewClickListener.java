/*
 * Handles the image picker dialog's buttons, chosen by action. Delete asks for confirmation and
 * passes DialogClickListener action 0 as the yes handler. Pick opens the system content picker for
 * images. Any other value applies the selected cover: it saves the path to TIME_IMAGE_COVER, loads
 * the image into the home screen's cover view with Glide, and then always dismisses the dialog.
 */
package themepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;

import app.zalroto.journal.R;
import app.zalroto.journal.features.home.HomeFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.journal.support.AppSettings;

import calendar.DialogHelper;

import app.sync2.PreferenceStore;

import app.journal.binding.FragmentHomeBinding;

public final class ViewClickListener implements View.OnClickListener
{
	// 0: delete the selected cover, 1: pick an image, other: apply the selected cover
	public final int action;
	public final ImagePickerDialog owner;

	public ViewClickListener(ImagePickerDialog owner, int action)
	{
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view)
	{
		final int action = this.action;
		final ImagePickerDialog owner = this.owner;

		switch (action)
		{
			case 0:
			{
				int defaultValue = ImagePickerDialog.DEFAULT;
				Context context = owner.requireContext();
				AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setMessage("Delete ?")
				.setPositiveButton(R.string.yes, new DialogClickListener(0, owner));
				DialogHelper.showWithNegativeButton(8, builder, R.string.no);
			}
			break;

			case 1:
			{
				int defaultValue = ImagePickerDialog.DEFAULT;
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				intent.setType("image/*");
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
				{
					// EXTRA_INITIAL_URI is only available from API 26, so the picker's starting
					// location is suggested only on Android O and later.
					intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				}
				owner.imagePickerLauncher.launch(intent);
			}

			break;

			default:
			{
				// Without a home callback or a selection, nothing is applied, but the dialog still
				// closes.
				if (owner.homeCallback != null && owner.adapter.query.getValue() != null)
				{
					HomeCoverCallback callback = owner.homeCallback;
					String selectedPath;
					// An empty query means no selection and becomes null, so nothing is saved or
					// loaded.
					if (!((String) owner.adapter.query.getValue()).equals(""))
					{
						selectedPath = (String) owner.adapter.query.getValue();
					}
					else
					{
						selectedPath = null;
					}
					HomeFragment homeFragment = callback.fragment;
					if (selectedPath != null)
					{
						AppSettings appPreferences = AppSettings.getInstance();
						Context context = homeFragment.getContext();
						new PreferenceStore(context);
						// ImagePickerDialog.onViewCreated reads this same key, so the saved path
						// becomes the initial selection the next time the picker opens.
						PreferenceStore.putString("TIME_IMAGE_COVER", selectedPath);
						((RequestBuilder) Glide.with(homeFragment).load(selectedPath).centerCrop())
						.into(((FragmentHomeBinding) homeFragment.binding).imageCover);
					}
				}
				owner.dismiss();
			}
			break;
		}
	}
}
