package app.handlers;

import com.sara777.androidmatkaa.Settings;

/**
 * Writes a preference when a result arrives. The result itself is ignored.
 */
public final class SettingsChangeListener implements h7.d_2 {
    public final int index;
    public final Settings settings;

    public SettingsChangeListener(Settings settings, int index) {
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final void i(h7.i_2 result) {
        switch (this.index) {
            case 0:
                // Index 0 sets "delhi" to "1"; any other index sets "starline" to "0". The writes
                // use apply, so they are asynchronous.
                settings.preferences.edit().putString("delhi", "1").apply();
                break;
            default:
                settings.preferences.edit().putString("starline", "0").apply();
                break;
        }
    }
}
