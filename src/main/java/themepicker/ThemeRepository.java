/*
 * Resolves the saved theme. It reads SAVE_THEME_ID from PreferenceStore, defaulting to T001, and
 * returns the catalog theme whose name equals that id; otherwise it returns the catalog's first
 * theme.
 */
package themepicker;

import android.content.Context;

import app.journal.support.AppSettings;

import io.realm.Realm;

import theme.Theme;
import theme.ThemeCatalog;

import java.util.List;

import app.sync2.PreferenceStore;

public final class ThemeRepository
{

	public Context context;
	public Realm realm;

	public final Theme loadSavedTheme()
	{
		AppSettings appPreferences = AppSettings.getInstance();

		new PreferenceStore(context);
		String themeId = PreferenceStore.getString("SAVE_THEME_ID", "T001");

		// A null id skips the search and also yields the first catalog theme.
		if (themeId != null)
		{
			List themes = ThemeCatalog.getThemes();
			for (Theme theme : (List<Theme>) themes)
			{
				if (theme.name.equals(themeId))
				{
					return theme;
				}
			}
		}

		return (Theme) ThemeCatalog.getThemes().get(0);
	}
}
