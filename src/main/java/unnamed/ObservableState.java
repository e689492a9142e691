/*
 * Holds a LiveData integer state for a camera session, starting at 0, plus job and flag fields.
 * The constructor evaluates a quirks check into lazyFlag and registers on owner a
 * FlashCaptureCallback bound to this object. postOrSetValue lets any thread update a LiveData.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

public final class ObservableState {
  @NonNull public final MutableLiveData<Integer> liveState;
  @Nullable public CompleterHolder currentJob;
  public boolean pending;
  @NonNull public final CameraSession owner;
  @NonNull public final AvailabilityExecutor dispatcher;
  public boolean active;
  public final boolean lazyFlag;

  public ObservableState(
          @NonNull final CameraSession owner,
          @NonNull final CameraQuirksProvider quirksProvider,
          @NonNull final AvailabilityExecutor dispatcher) {
    this.owner = owner;
    this.dispatcher = dispatcher;
    this.lazyFlag = LazyChecks.evaluateLazily(new CameraQuirksCheck(quirksProvider, 1));

    liveState = new MutableLiveData<>(0);
    owner.addCallback(new FlashCaptureCallback(this));
  }


  /**
   * setValue may only be called on the main thread, so other threads use postValue, which delivers
   * the value later on the main thread.
   */
  public static void postOrSetValue(@NonNull MutableLiveData<Integer> data, Integer value) {
    if (ThreadUtils.isMainThread()) {
      data.setValue(value);
    } else {
      data.postValue(value);
    }
  }
}
