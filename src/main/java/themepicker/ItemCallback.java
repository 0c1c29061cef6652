/*
 * Supplies list-diff rules for several adapters, with kind choosing the element type: 0 for path
 * strings, 2 for previews, 3 for tags, 4 for list items, 5 for integers, and any other value for
 * theme buttons. Items match by equality, by title or by tag name, depending on kind. Contents
 * count as unchanged only for previews with equal labels (a null label counts as empty) and for
 * tags with equal ids, so a matched item of any other kind is rebound on every diff.
 */
package themepicker;

import i6.ListItem;

import theme.ThemeButton;

import app.work.ViewFinder;

import app.reminder.Tag;

import preview.ItemPreview;

public final class ItemCallback extends ViewFinder
{
	public final int kind;

	public ItemCallback(int kind){
		this.kind = kind;
	}

	@Override
	public final boolean areContentsTheSame(Object oldO, Object newO)
	{
		switch (kind){
			case 0:
			{
				String oldIt = (String) oldO;
				String newIt = (String) newO;
				return false;
			}
			case 2:
			{
				ItemPreview oldIt = (ItemPreview) oldO;
				ItemPreview newIt = (ItemPreview) newO;
				return (oldIt.label != null ? oldIt.label : "").equals(newIt.label != null ? newIt.label : "");
			}
			case 3:
			{
				Tag oldTag = (Tag) oldO;
				Tag newTag = (Tag) newO;

				return oldTag.id.equals(newTag.id);
			}
			case 4:
			{
				ListItem oldIt = (ListItem) oldO;
				ListItem newIt = (ListItem) newO;
				return false;
			}
			case 5:
			{
				Integer oldIt = (Integer) oldO;
				Integer newIt = (Integer) newO;
				return false;
			}
			default:
			{
				ThemeButton oldIt = (ThemeButton) oldO;
				ThemeButton newIt = (ThemeButton) newO;
				return false;
			}
		}
	}

	@Override
	public final boolean areItemsTheSame(Object oldO, Object newO)
	{
		switch (kind){
			case 0:{
				return ((String) oldO).equals((String) newO);
			}
			case 2:{
				return java.util.Objects.equals(((ItemPreview) oldO).title, ((ItemPreview) newO).title);
			}
			case 3:{
				return ((Tag) oldO).name.equals(((Tag) newO).name);
			}
			case 4:
				return ((ListItem) oldO).equals((ListItem) newO);
			case 5:
				return ((Integer) oldO).equals((Integer) newO);
			default:
				return ((ThemeButton) oldO).equals((ThemeButton) newO);
		}
	}
}
