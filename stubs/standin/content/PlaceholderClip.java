// Shared by the content SDK stand-ins (com.bytedance.sdk.dp's draw feed, com.kwad.sdk.api's
// KsContentPage): the plain placeholder their feed fragment shows instead of a video (a solid box
// saying "Video"), and the clock of the clips it "plays": while playing, each clip runs CLIP_MS,
// then completes and the next one starts; pausing keeps the time left of the current clip.
package standin.content;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PlaceholderClip {
    /** Length of one placeholder clip. */
    public static final long CLIP_MS = 15_000L;

    /** What a feed reports while it plays; clip counts from 0. */
    public interface Events {
        void onClipStart(int clip);

        void onClipPause(int clip);

        void onClipResume(int clip);

        void onClipComplete(int clip);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Events events;
    private int clip;
    private boolean started;
    private boolean playing;
    private long left = CLIP_MS;
    private long since;
    private final Runnable end = this::complete;

    public PlaceholderClip(Events events) {
        this.events = events;
    }

    /** The solid "Video" box a feed fragment shows. */
    public static View view(Context context) {
        TextView view = new TextView(context);
        view.setText("Video");
        view.setTextColor(Color.WHITE);
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Plays or pauses; repeated calls with the same value do nothing. */
    public void setPlaying(boolean play) {
        if (play == playing) return;
        playing = play;
        if (play) {
            since = SystemClock.uptimeMillis();
            MAIN.postDelayed(end, left);
            if (!started) {
                started = true;
                events.onClipStart(clip);
            } else {
                events.onClipResume(clip);
            }
        } else {
            MAIN.removeCallbacks(end);
            left = Math.max(0, left - (SystemClock.uptimeMillis() - since));
            events.onClipPause(clip);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    private void complete() {
        if (!playing) return;
        events.onClipComplete(clip);
        clip++;
        started = false;
        left = CLIP_MS;
        if (!playing) return;
        started = true;
        since = SystemClock.uptimeMillis();
        MAIN.postDelayed(end, left);
        events.onClipStart(clip);
    }
}
