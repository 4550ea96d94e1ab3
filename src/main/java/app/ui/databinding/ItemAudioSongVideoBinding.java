/*
 * Gives typed access to the one player view in item_audio_song_video and the static ways to get a
 * binding for it. The overloads without a component argument pass DataBindingUtil's default
 * component to the matching Object-taking overload. That overload inflates or binds against
 * R.layout.item_audio_song_video through ViewDataBinding. The concrete subclass finds the player
 * view in the inflated tree and hands it to the constructor, so videoPlayer is set once and not
 * reassigned.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.audit_ui_library.R;
import com.ralrobex.audit_ui_library.weight.JzvdStdTikTok2;

/**
 * Holds the views of R.layout.item_audio_song_video, one page of the audit video feed.
 */
public abstract class ItemAudioSongVideoBinding extends ViewDataBinding {
  /**
   * Filled from the view the subclass maps under R.id.videoplayer, at index 1 of its bindings
   * array.
   */
  @NonNull
  public final JzvdStdTikTok2 videoPlayer;

  public ItemAudioSongVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStdTikTok2 videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ItemAudioSongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioSongVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemAudioSongVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAudioSongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioSongVideoBinding>inflateInternal(inflater, R.layout.item_audio_song_video, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAudioSongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioSongVideoBinding>inflateInternal(inflater, R.layout.item_audio_song_video, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAudioSongVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type; the cast rests on passing this
    // layout's id.
    return (ItemAudioSongVideoBinding)bind(component, view, R.layout.item_audio_song_video);
  }
}
