/*
 * An item whose equality rests on its tag alone, ignoring key; tag must be non-null on the
 * receiver, or equals throws NullPointerException.
 */
package app.journal.model;

public final class TaggedItem extends BaseItem{
    public String tag;
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TaggedItem)) {
            return false;
        } else {
            final BaseItem other = (TaggedItem) obj;

            return this.tag.equals(((TaggedItem) other).tag);
        }
    }
}
