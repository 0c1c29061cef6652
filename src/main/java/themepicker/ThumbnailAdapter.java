/*
 * Binds cover image paths into grid cells with Glide: a thumbnail at 20% of the target size loads
 * first, with a placeholder, and the image is center-cropped. A cell's selection mark is visible
 * only when its path equals the query value. query and selectedIndex are assigned by
 * ImagePickerDialog after construction, so query must be set before the first bind.
 */
package themepicker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import calendar.DialogHelper;

import recycler.ListAdapter;
import app.recycler.BaseViewHolder;

public final class ThumbnailAdapter extends ListAdapter
{
	/**
	 * Kind 0 compares paths by string equality and never treats their contents as unchanged.
	 */
	public static final ItemCallback ITEM_CALLBACK = new ItemCallback(0);

	public ThumbnailAdapter(ItemCallback diffCallback)
	{
		super(diffCallback);
	}

	public Context context;
	public MutableLiveData query;
	public int selectedIndex;

	@Override
	public final void onBindViewHolder(int pos, BaseViewHolder holder)
	{
		ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
		ImageView imageView = viewHolder.imgAttachView;
		String path = (String) getItem(pos);
		RequestBuilder requestBuilder = Glide.with(context).load(path);
		requestBuilder = requestBuilder.thumbnail(0.2F);
		requestBuilder = (RequestBuilder) requestBuilder.placeholder(R.drawable.ic_image_placeholder);
		((RequestBuilder) requestBuilder.centerCrop()).into(imageView);
		int value = path.equals(query.getValue()) ? View.VISIBLE : View.GONE;
		viewHolder.selectView.setVisibility(value);
	}

	@Override
	public final BaseViewHolder onCreateViewHolder(RecyclerView viewGroup, int i)
	{
		View view = DialogHelper.inflate(viewGroup, R.layout.item_view_thumbnail, viewGroup, false);
		// The context is captured from the inflated view and used for Glide in onBindViewHolder,
		// so a bind relies on a holder having been created first.
		context = view.getContext();
		return new ThumbnailViewHolder(this, view);

	}
}
