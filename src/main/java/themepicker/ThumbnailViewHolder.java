/*
 * Holds one grid cell's thumbnail and selection-mark views, looked up inside the inflated root,
 * which must be a CardView. It attaches a SwitchClickListener with mode 5 to the thumbnail so that
 * taps are handled through this holder.
 */
package themepicker;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.zalroto.journal.R;

import calendar.SwitchClickListener;

import app.work.ViewFinder;

import app.recycler.BaseViewHolder;

public final class ThumbnailViewHolder extends BaseViewHolder
{
	public static final int DEFAULT = 0;

	public final ImageView imgAttachView;
	public final ImageView selectView;
	public final ThumbnailAdapter adapter;

	public ThumbnailViewHolder(ThumbnailAdapter adapter, View rootView)
	{
		super(rootView);
		this.adapter = adapter;

		// missingId is updated before each lookup, so the exception names the first required view
		// that is not found.
		int missingId = R.id.imSelect;

// Check for imSelect
		ImageView tmpField = (ImageView) ViewFinder.findChildViewById(rootView, R.id.imSelect);
		if (tmpField != null)
		{
			ImageView selectField = tmpField;
			missingId = R.id.imgAttach;

// Check for imgAttach
			tmpField = (ImageView) ViewFinder.findChildViewById(rootView, R.id.imgAttach);
			if (tmpField != null)
			{
				CardView rootCard = (CardView) rootView;
				this.imgAttachView = tmpField;
				this.selectView = selectField;

				imgAttachView.setOnClickListener(new SwitchClickListener(5, this));
				return;
			}
		}

		String resourceIdName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceIdName));
	}

}
