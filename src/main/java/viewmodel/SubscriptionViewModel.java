package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.List;
import model.PreviewState;

/** State shared by BottomNavActivity and its fragments and dialogs. */
public final class SubscriptionViewModel extends ViewModel {
  /** Billing's [plan, fromUpdate] status; plan 9 is none. */
  public final MutableLiveData<List<Integer>> purchaseStatus = new MutableLiveData<>();
  public final MutableLiveData<List<Integer>> subscriptionState = new MutableLiveData<>();
  /** Formatted prices: 0 annual, 1 monthly. */
  public final MutableLiveData<List<String>> prices = new MutableLiveData<>();
  /** The plan index the premium screen asks billing to buy. */
  public final MutableLiveData<Integer> purchaseRequest = new MutableLiveData<>();
  /** 0-based index of the theme tapped on the home screen. */
  public final MutableLiveData<Integer> themeSelection = new MutableLiveData<>();
  /** The dashboard item to preview. */
  public final MutableLiveData<PreviewState> previewItem = new MutableLiveData<>();
  public final MutableLiveData<PreviewState> fontPreviewRequest = new MutableLiveData<>();
  /** An item whose unlock was asked for from a preview. */
  public final MutableLiveData<PreviewState> unlockRequests = new MutableLiveData<>();
  /** An item that was unlocked. */
  public final MutableLiveData<PreviewState> unlockedItems = new MutableLiveData<>();
  public final MutableLiveData<List<Integer>> unlockResult = new MutableLiveData<>();
}
