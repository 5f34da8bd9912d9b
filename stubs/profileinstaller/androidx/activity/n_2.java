// Stand-in for a generated lambda class of androidx.profileinstaller placed in androidx.activity;
// kind 7 is the background task of ProfileInstallerInitializer (ProfileInstaller.writeProfile).
package androidx.activity;

public final class n_2 implements Runnable {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Throws instead of running anything.
        throw new UnsupportedOperationException();
    }
}
