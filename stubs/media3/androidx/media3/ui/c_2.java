// Stand-in for media3 PlayerControlView (media3-ui, not served here), under its short name. It renders no video;
// it shows plain controls and, where the app holds the body of one of the control view's own
// listeners (app/clicks), attaches it to that control: the full-screen buttons (ClickDispatcher 0,
// ScreenClickListener 0), the settings rows (ClickDispatcher 1), the speed rows (SelectionClickListener 0), the
// audio track "Auto" row (ActivityClickListener 0) and the subtitles "None" row (ScreenClickListener 1).
// a_2 = AudioTrackSelectionAdapter, d_2 = PlaybackSpeedAdapter, f_2 = SettingViewHolder,
// i_2 = TextTrackSelectionAdapter, SettingsAdapter = PlayerControlView.SettingsAdapter (its short name
// does not appear in the tree).
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class c_2 extends FrameLayout {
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
    public i_2 textTrackSelectionAdapter;
    public final RecyclerView settingsView;
    public final TextView fullScreenButton, minimalFullScreenButton, subtitleButton;
    public boolean isFullScreen;

    public c_2(Context context) {
        this(context, null);
    }

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        subtitleButton = button(bar, "Subtitles");
        TextView settingsButton = button(bar, "Settings");
        P = settingsButton;
        minimalFullScreenButton = button(bar, "Full screen");
        fullScreenButton = button(bar, "Full screen");
        fullScreenButton.setOnClickListener(new app.clicks.ClickDispatcher(0, this));
        minimalFullScreenButton.setOnClickListener(new app.clicks.ScreenClickListener(0, this));

        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        A = new PopupWindow(settingsView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        v = new SettingsAdapter(this);
        w = new d_2(this);
        y = new a_2(this);
        textTrackSelectionAdapter = new i_2(this);
        P.setOnClickListener(view -> e(v, P));
        subtitleButton.setOnClickListener(view -> e(textTrackSelectionAdapter, subtitleButton));
    }

    public void setPlayer(playback.ResultRequest player) {
        x0 = player;
    }

    private static TextView button(LinearLayout bar, String text) {
        TextView button = new TextView(bar.getContext());
        button.setText(text);
        button.setPadding(24, 24, 24, 24);
        button.setTextColor(0xffffffff);
        bar.addView(button);
        return button;
    }

    static TextView row(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 24, 32, 24);
        row.setBackgroundColor(0xffffffff);
        row.setTextColor(0xff000000);
        return row;
    }

    /** onFullscreenButtonClicked */
    public static void a(c_2 view) {
        // Only the button texts change here; media3 swaps the button icons and tells its
        // full-screen listener, which this stub does not have.
        view.isFullScreen = !view.isFullScreen;
        String text = view.isFullScreen ? "Exit full screen" : "Full screen";
        view.fullScreenButton.setText(text);
        view.minimalFullScreenButton.setText(text);
    }

    /** setPlaybackSpeed: the player takes it; the speed list and the settings row follow. */
    public static void b(c_2 view, float speed) {
        // Only a null player stops this, while media3 also returns when the player lacks the
        // set-speed command.
        if (view.x0 == null) return;
        view.x0.setPlaybackSpeed(speed);
        d_2 speeds = (d_2) view.w;
        // Only an exact match moves the selection, so a speed of 1.1 leaves the previous row
        // selected; media3 selects the closest speed, which here would be 1.0 at index 3.
        for (int i = 0; i < speeds.u.length; i++) {
            if (speeds.u[i] == speed) speeds.v = i;
        }
        view.v.u[0] = speeds.texts[speeds.v];
        view.v.notifyDataSetChanged();
    }

    /** displaySettingsWindow */
    public void e(RecyclerView.Adapter adapter, View anchorView) {
        settingsView.setAdapter(adapter);
        // The window opens at the anchor without being sized to the list and without the offsets
        // that media3 works out before showing it.
        A.dismiss();
        A.showAsDropDown(anchorView);
    }

    static final class Row extends RecyclerView.ViewHolder {
        Row(View itemView) {
            super(itemView);
        }
    }

    /** The audio tracks: none are known here, so only "Auto". */
    public static final class a_2 extends RecyclerView.Adapter<Row> {
        public c_2 this$0$;

        a_2(c_2 view) {
            this$0$ = view;
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(row(parent));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            ((TextView) holder.itemView).setText("Auto");
            holder.itemView.setOnClickListener(new app.clicks.ActivityClickListener(0, this));
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    public static final class d_2 extends RecyclerView.Adapter<Row> {
        /** selectedIndex */
        public int v = 3;
        /** playbackSpeeds */
        public float[] u = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
        public String[] texts = {"0.25x", "0.5x", "0.75x", "Normal", "1.25x", "1.5x", "2x"};
        public c_2 this$0;

        d_2(c_2 view) {
            this$0 = view;
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(row(parent));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            ((TextView) holder.itemView).setText(texts[position]);
            holder.itemView.setSelected(position == v);
            holder.itemView.setOnClickListener(new app.clicks.SelectionClickListener(this, position, 0));
        }

        @Override
        public int getItemCount() {
            return u.length;
        }
    }

    public static final class f_2 extends RecyclerView.ViewHolder {
        public c_2 this$0;

        public f_2(View itemView, c_2 view) {
            super(itemView);
            this$0 = view;
            itemView.setOnClickListener(new app.clicks.ClickDispatcher(1, this));
        }
    }

    /** The subtitles: none are known here, so only "None" (turns them off). */
    public static final class i_2 extends RecyclerView.Adapter<Row> {
        public c_2 this$0$;

        i_2(c_2 view) {
            this$0$ = view;
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(row(parent));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            ((TextView) holder.itemView).setText("None");
            holder.itemView.setOnClickListener(new app.clicks.ScreenClickListener(1, this));
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    /** The settings: playback speed (row 0) and audio track (row 1), each with its current value. */
    public static class SettingsAdapter extends RecyclerView.Adapter<f_2> {
        public final String[] texts = {"Playback speed", "Audio track"};
        /** subTexts */
        public String[] u = {"Normal", ""};
        final c_2 view;

        SettingsAdapter(c_2 view) {
            this.view = view;
        }

        @Override
        public f_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new f_2(row(parent), view);
        }

        @Override
        public void onBindViewHolder(f_2 holder, int position) {
            ((TextView) holder.itemView).setText(texts[position] + "\n" + u[position]);
        }

        @Override
        public int getItemCount() {
            return texts.length;
        }
    }
}
