/*
 * Tests an object by a mode fixed at construction in t. Depending on the mode, it checks the
 * runtime type of an item, the suffix of a file name, whether a string is non-empty, or whether an
 * item's type field equals 2. Any mode outside 0 to 13 checks for a SpannedItem.
 */
package app.ui.base;

import java.io.File;
import java.util.function.Predicate;

import app.journal.model.BaseItem;
import app.journal.model.CachedFileItem;
import app.journal.model.FileItem;
import app.journal.model.LocalFileItem;
import app.journal.model.NetworkItem;
import app.journal.model.SpannedItem;

import app.pending.RowBase;
import rows.WorkspaceRow;

public final class FilterPredicate implements Predicate {

  public final int t;

  public FilterPredicate(int type) { t = type; }

  @Override
  public final boolean test(Object p1) {
    switch (t) {
      // Mode 0 keeps only cached file items; the preview dialog uses it to build its image list.
      case 0:
        return ((BaseItem) p1) instanceof CachedFileItem;
      case 1:
        // The suffix match is case-sensitive, so a name ending in the same letters in upper case
        // fails.
        return ((boolean) ((File) p1).getName().endsWith(".mptbtemp"));
      case 2:
        return ((boolean) ((File) p1).getName().endsWith(".ptbtemp"));
      case 3:
        return ((RowBase) p1) instanceof WorkspaceRow;
      case 4:
        // Gives false only for "", so a string of spaces still passes.
        return (((int) ((String) p1).length()) > 0);
      case 5:
        return (((SpannedItem) p1).type == 2);
      case 6:
        return (((SpannedItem) p1).type == 2);
      case 7:
        return ((FileItem) p1) instanceof NetworkItem;
      case 8:
        return ((FileItem) p1) instanceof CachedFileItem;
      case 9:
        return ((FileItem) p1) instanceof LocalFileItem;
      case 10:
        return ((FileItem) p1) instanceof NetworkItem;
      case 11:
        return ((FileItem) p1) instanceof CachedFileItem;
      case 12:
        return ((FileItem) p1) instanceof LocalFileItem;
      case 13:
        return (((BaseItem) p1).type == 2);
    }
    return ((BaseItem) p1) instanceof SpannedItem;
  }
}
