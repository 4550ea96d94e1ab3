// Stand-in for the support library's android.support.v4.view.ScrollingView (Google Maven only, not
// served by the registry), which SmartRefreshLayout 2.0.5 is built against (no jetifier here): the
// AndroidX interface under the support name.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
