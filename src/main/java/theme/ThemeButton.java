/*
 * Pairs a button name with fill and text colors, which Color.parseColor turns from hex strings
 * into packed ints. Equality goes by name alone.
 */
package theme;

import android.graphics.Color;

public final class ThemeButton {

	public final String name;
	public final int fillColor;
	public final int textColor;

	public ThemeButton(String name, String fillColor, String textColor) {
		this.name = name;
		this.fillColor = Color.parseColor(fillColor);
		this.textColor = Color.parseColor(textColor);
	}
	@Override
	public final boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ThemeButton)) return false;
		final ThemeButton obj = (ThemeButton) o;
		// hashCode maps a null name to 0, but equals throws NullPointerException when this
		// object's name is null.
		if (!name.equals(obj.name)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return name == null ? 0 : name.hashCode();
	}
}
