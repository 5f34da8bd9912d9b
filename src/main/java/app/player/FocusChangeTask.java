/*
 * Turns one focus-change code into calls on the FocusManager reached through the listener's outer
 * field. Each code maps to a player command through sendPlayerCommand, a focus state through
 * setFocusState, or both; code -1 also abandons focus, and codes it does not handle only log a
 * warning.
 */
package app.player;

import androidx.activity.p_2;

import app.common.AudioSettings;

public final class FocusChangeTask implements Runnable {
    public final FocusManager.FocusListener owner;
    public final int focusChange;

    public FocusChangeTask(FocusManager.FocusListener owner, int focusChange) {
        this.owner = owner;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        int i = focusChange;
        FocusManager.FocusListener outer = this.owner;
        FocusManager audioFocusManager = outer.outer;
        // getClass() works as a null check: a listener whose outer manager is null makes the task
        // throw here.
        audioFocusManager.getClass();
        int i2 = 1;
        // Code -2 always sends command 0 and sets state 2. Code -3 does the same only when
        // audioSettings is present with contentType 1. Otherwise it sends no command and sets
        // state 3.
        if (i == -3 || i == -2) {
            if (i != -2) {
                AudioSettings settings = audioFocusManager.audioSettings;
                if (!(settings != null && settings.contentType == 1)) {
                    i2 = 3;
                } else {
                    audioFocusManager.sendPlayerCommand(0);
                    i2 = 2;
                }
            } else {
                audioFocusManager.sendPlayerCommand(0);
                i2 = 2;
            }
            audioFocusManager.setFocusState(i2);
        } else if (i == -1) {
            audioFocusManager.sendPlayerCommand(-1);
            audioFocusManager.abandonFocus();
        } else if (i != 1) {
            p_2.logWarning("Unknown focus change type: ", i, "AudioFocusManager");
        } else {
            audioFocusManager.setFocusState(1);
            audioFocusManager.sendPlayerCommand(1);
        }
    }
}
