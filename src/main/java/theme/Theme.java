/*
 * Holds one theme, built from hex color strings and asset file names. Its button text and fill
 * colors come from the first entry of the given button array. Equality and hashing use the name
 * only.
 */
package theme;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

public final class Theme {

	public final String name;
	public final String previewUrl;
	public final String backgroundUrl;
	public final int accentColor;
	public final List<ThemeButton> buttons;
	public ThemeButton defaultButton;
	public final int buttonTextColor;
	public final int buttonFillColor;

	public Theme(String name,
	      String navigationColor,
	      String preview,
	      String accentColor,
	      String linkColor,
	      ThemeButton[] buttons,
	      String background) {
		this.name = name;
		// The result is discarded, but parseColor still throws IllegalArgumentException on a
		// malformed string, which aborts construction; linkColor below is handled the same way.
		Color.parseColor(navigationColor);
		// Each file name is appended to a fixed asset-folder prefix.
		previewUrl = "file:///android_asset/preview_img/".concat(preview);
		backgroundUrl = "file:///android_asset/background/".concat(background);
		this.accentColor = Color.parseColor(accentColor);
		Color.parseColor(linkColor);
		// Arrays.asList gives a fixed-size list backed by the caller's array.
		this.buttons = Arrays.asList(buttons);
		// An empty array throws ArrayIndexOutOfBoundsException here. The two colors below are
		// copied once, so later reassigning defaultButton doesn't change them.
		defaultButton = buttons[0];
		buttonTextColor = defaultButton.textColor;
		buttonFillColor = defaultButton.fillColor;
	}
	@Override
	public final boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof Theme)) return false;
		final Theme obj = (Theme) o;
		// A null name throws NullPointerException here and in hashCode.
		if (!name.equals(obj.name)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return name.hashCode();
	}
}
