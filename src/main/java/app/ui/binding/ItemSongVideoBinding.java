/*
 * Exposes the five views of one guess-the-song page as final fields that a subclass constructor
 * fills once. Callers get an instance only through the static overloads. Those without a component
 * forward with DataBindingUtil's default. The deprecated ones inflate or bind
 * R.layout.item_song_video through ViewDataBinding and cast the result to this type, which is the
 * subclass built for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.guess_song.view.AnswerItemView;
import com.dorvilio.am.music.kyvideo.guess_song.view.JzvdStdTikTok;
import com.dorvilio.am.music.kyvideo.guess_song.view.SongsRewardView;

/**
 * Holds the views of R.layout.item_song_video, one page of the guess-the-song pager: the clip
 * player, the two answers and the reward view.
 */
public abstract class ItemSongVideoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glHor65;

  @NonNull
  public final SongsRewardView rewardView;

  @NonNull
  public final AnswerItemView answerItemOne;

  @NonNull
  public final AnswerItemView answerItemTwo;

  @NonNull
  public final JzvdStdTikTok videoPlayer;

  /**
   * The arguments are positional. answerItemOne and answerItemTwo share a type, so their order
   * alone decides which view each field gets.
   */
  public ItemSongVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glHor65, SongsRewardView rewardView, AnswerItemView answerItemOne,
      AnswerItemView answerItemTwo, JzvdStdTikTok videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glHor65 = glHor65;
    this.rewardView = rewardView;
    this.answerItemOne = answerItemOne;
    this.answerItemTwo = answerItemTwo;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ItemSongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSongVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree unattached, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSongVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemSongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies the
    // LayoutParams for the layout's top view.
    return ViewDataBinding.<ItemSongVideoBinding>inflateInternal(inflater, R.layout.item_song_video, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemSongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSongVideoBinding>inflateInternal(inflater, R.layout.item_song_video, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSongVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root view of an item_song_video inflation, since the cast assumes that
    // layout.
    return (ItemSongVideoBinding)bind(component, view, R.layout.item_song_video);
  }
}
