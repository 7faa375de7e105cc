package listeners;

import androidx.lifecycle.Observer;

import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;

import java.util.Arrays;
import java.util.concurrent.Executors;

import dao.ThemeLockStatusSource;
import model.PreviewState;

/**
 * Unlocks an item by ad: an unlock request shows the loaded interstitial, and once the ad has been
 * watched (dismissed) the item is unlocked in the database and the screens are told. With no ad
 * loaded the item stays locked.
 */
public final class PreviewStateObserver implements Observer<PreviewState> {
  public final BottomNavActivity activity;
  /** The item whose ad is showing; null when none. */
  public PreviewState pendingUnlock;

  public PreviewStateObserver(BottomNavActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(PreviewState request) {
    if (activity.interstitialAd != null) {
      pendingUnlock = request;
      activity.interstitialAd.d(activity);
    }
  }

  /** Called when the ad is dismissed: unlocks the pending item off the main thread. */
  public void unlockPending() {
    final PreviewState item = pendingUnlock;
    if (item == null) {
      return;
    }
    pendingUnlock = null;
    final ThemeLockStatusSource dao = activity.repository;
    Executors.newSingleThreadExecutor()
        .execute(
            () -> {
              if (item.sectionType == 0) {
                dao.unlockTheme(item.position);
              } else if (item.sectionType == 1) {
                dao.unlockSymbol(item.position);
              } else {
                dao.unlockLetterStyle(item.position);
              }
              item.locked = false;
              activity.viewModel.unlockedItems.postValue(item);
              activity.viewModel.unlockResult.postValue(
                  Arrays.asList(item.sectionType, item.position));
            });
  }
}
