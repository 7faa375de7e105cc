package themes;

import com.renveno.keyboardfonts.fonts.R;

import model.Theme;

/**
 * The theme catalog shared by the keyboard, the home list and the theme preview. A theme's index
 * here is also its row in ThemesLockedStatusTable, whose id is index + 1.
 */
public final class ThemeUtils {
  private static final Theme[] THEMES = {
    new Theme(R.style.KeyboardTheme_Midnight, 0, R.color.theme_midnight),
    new Theme(R.style.KeyboardTheme_Forest, 0, R.color.theme_forest),
    new Theme(R.style.KeyboardTheme_Plum, 0, R.color.theme_plum),
    new Theme(R.style.KeyboardTheme_Ember, 0, R.color.theme_ember),
    new Theme(R.style.KeyboardTheme_Slate, 1, R.drawable.theme_slate_background),
    new Theme(R.style.KeyboardTheme_Ocean, 2, R.drawable.theme_ocean_image),
  };

  public static Theme themeForIndex(int index) {
    return THEMES[index];
  }

  public static int getThemeCount() {
    return THEMES.length;
  }
}
