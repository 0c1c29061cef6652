/*
 * Supplies a CachedFileItem's size in bytes as a long sort key; any other element type fails the
 * cast.
 */
package app.journal.timeline;

import java.util.function.ToLongFunction;

import app.journal.model.CachedFileItem;

public final class MediaSortKey implements ToLongFunction {

	@Override
	public final long applyAsLong(Object object) {
		return ((CachedFileItem) object).sizeBytes;
	}
}
