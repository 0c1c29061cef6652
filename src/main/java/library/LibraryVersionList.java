/*
 * Joins a set of library versions into one space-separated string of name/version tokens when
 * constructed, and keeps the given TypedDelegate beside it.
 */
package library;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
  public final String libraryVersions;

  public final TypedDelegate provider;
  public LibraryVersionList(Set<LibraryVersion> libraryVersions, TypedDelegate version) {
    this.libraryVersions = join(libraryVersions);
    this.provider = version;
  }

  public static String join(Set<LibraryVersion> elements) {
    final StringBuilder builder = new StringBuilder();

    for (Iterator<LibraryVersion> it = elements.iterator(); it.hasNext(); ) {
      final LibraryVersion version = it.next();
      builder.append(version.libraryName).append('/').append(version.version);
      // A separator goes only between tokens, in the set's iteration order: two entries give "a/1
      // b/2", and an empty set gives an empty string.
      if (it.hasNext()) {
        builder.append(' ');
      }
    }

    return builder.toString();
  }
}
