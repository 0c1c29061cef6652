package app.pagination;

import java.util.List;

/**
 * Supplies the rows appended after the last group of a pager (footers.FooterProvider).
 */
public interface FooterSource {
    List createFooter(Object key);
}
