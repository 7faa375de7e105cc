/*
 * Runs on a background thread to compute FontPreviewFragment's lock flags for its current mode and
 * item, then posts UpdatePreviewRunnable to the main-thread handler so that views are only touched
 * there. The post happens in every mode, even when neither branch matched and the flags were left
 * unchanged.
 */
package app.themepreview;

import android.os.Handler;

import model.PreviewState;

import dao.LockChecks;
import dao.LockStatusDao;

public final class LoadThemeStateRunnable implements Runnable {
  public final FontPreviewFragment fragment;
  public final Handler handler;
  public final PreviewState preview;

  public LoadThemeStateRunnable(FontPreviewFragment fragment, Handler handler,
                                PreviewState preview) {
    this.fragment = fragment;
    this.handler = handler;
    this.preview = preview;
  }

  @Override
  public final void run() {
    if (fragment.mode == FontPreviewFragment.SYMBOLS_MODE) {
      fragment.isLocked = LockChecks.isSymbolLocked(
          fragment.itemId,
          fragment.lockStatusSource
      );
      // The cast requires the fragment's lock source to be a LockStatusDao; any other
      // implementation throws ClassCastException here.
      fragment.isUnlockable =
          ((LockStatusDao) fragment.lockStatusSource).isSymbolUnlockable(fragment.itemId);
    } else if (fragment.mode == FontPreviewFragment.LETTER_STYLES_MODE) {
      fragment.isLocked = LockChecks.isLetterStyleLocked(
          fragment.itemId,
          fragment.lockStatusSource
      );
      fragment.isUnlockable =
          ((LockStatusDao) fragment.lockStatusSource).isLetterStyleUnlockable(fragment.itemId);
    }

    handler.post(new UpdatePreviewRunnable(fragment, preview));
  }
}
