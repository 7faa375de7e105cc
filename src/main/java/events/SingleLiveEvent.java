package events;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData meant to deliver each value once. BillingClientLifecycle only makes one and keeps
 * none, so nothing is ever set on or observed through it.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
}
