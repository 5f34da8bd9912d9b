// Stand-in for media3 AudioAttributes (media3-common, not served here).
package app.common;

public class AudioSettings {
    public int contentType;
}
