/*
 * Empty ViewModel that LockFeedAdFragment obtains scoped to itself.
 */
package app.lock;

import androidx.lifecycle.ViewModel;

public class LockFeedViewModel extends ViewModel {
}
