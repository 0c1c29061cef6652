package app.theme;

import transforms.PageAnimator;

/**
 * Adds no members of its own; used as the theme pager's page transformer.
 */
public final class ThemePageTransformer implements PageAnimator {
}
