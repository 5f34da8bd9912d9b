// Stand-in for media3 PlayerControlView (media3-ui, not served here), under its R8 name.
// a_2 = AudioTrackSelectionAdapter, d_2 = PlaybackSpeedAdapter, f_2 = SettingViewHolder,
// i_2 = TextTrackSelectionAdapter, SettingsAdapter = PlayerControlView.SettingsAdapter (its R8 name
// does not appear in the tree).
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

public abstract class c_2 extends FrameLayout {
    /** player */
    public playback.ResultRequest x0;
    /** settingsWindow */
    public PopupWindow A;
    /** settingsButton */
    public View P;
    /** playbackSpeedAdapter */
    public RecyclerView.Adapter w;
    /** audioTrackSelectionAdapter */
    public RecyclerView.Adapter y;
    /** settingsAdapter */
    public SettingsAdapter v;

    public c_2(Context context) {
        super(context);
    }

    /** onFullscreenButtonClicked */
    public static void a(c_2 view) {
        throw new UnsupportedOperationException();
    }

    /** setPlaybackSpeed */
    public static void b(c_2 view, float speed) {
        throw new UnsupportedOperationException();
    }

    /** displaySettingsWindow */
    public abstract void e(RecyclerView.Adapter adapter, View anchorView);

    public static final class a_2 {
        public c_2 this$0$;
    }

    public abstract static class d_2 extends RecyclerView.Adapter {
        /** selectedIndex */
        public int v;
        /** playbackSpeeds */
        public float[] u;
        public c_2 this$0;
    }

    public abstract static class f_2 extends RecyclerView.ViewHolder {
        public c_2 this$0;

        public f_2(View itemView) {
            super(itemView);
        }
    }

    public static final class i_2 {
        public c_2 this$0$;
    }

    public abstract static class SettingsAdapter extends RecyclerView.Adapter {
        /** subTexts */
        public String[] u;
    }
}
