package app.themepreview;

import android.view.View;

public final class ShowUnlockButtonRunnable implements Runnable {
  public final ThemePreviewFragment fragment;
  public final boolean isLocked;
  public final boolean isUnlockable;

  public ShowUnlockButtonRunnable(
      ThemePreviewFragment fragment,
      boolean isLocked,
      boolean isUnlockable
  ) {
    this.fragment = fragment;
    this.isLocked = isLocked;
    this.isUnlockable = isUnlockable;
  }

  @Override
  public final void run() {
    // Unlocked themes go straight to the Apply button.
    if (!isLocked) {
      fragment.showApplyButton();
      return;
    }

    // Exceptions are swallowed, for example a null binding after onDestroyView() has cleared it before this
    // posted runnable ran.
    try {
      if (isUnlockable) {
        //Let the button request unlocking the theme
        fragment.binding.watchAdApply.setOnClickListener(
            new UnlockClickListener(fragment));
      } else
        fragment.binding.watchAdApply.setVisibility(View.GONE);
    } catch (Exception ignored) {
    }
  }
}
