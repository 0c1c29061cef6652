/*
 * Wraps a row view; its binding starts null and is not set here.
 */
package app.listadapter;

import android.view.View;

import app.journal.binding.HourBinding;

import app.recycler.BaseViewHolder;

public final class PlainViewHolder extends BaseViewHolder {
	public HourBinding binding;
	public PlainViewHolder(View itemView) {
		super(itemView);
	}
}
