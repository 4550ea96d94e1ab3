package app.lock.shared;

import androidx.lifecycle.ViewModel;

/**
 * State shared by the lock-screen pages, scoped to the lock-screen activity.
 */
public class LockSharedViewModel extends ViewModel {
}
