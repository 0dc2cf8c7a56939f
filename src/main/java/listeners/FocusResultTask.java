package listeners;

import android.util.Log;

/**
 * Runs when a focus-and-metering request ends (kind 3: a tap on the preview; 11: the scan frame's
 * centre after the camera starts).
 */
public final class FocusResultTask implements Runnable {
    public final int kind;

    public FocusResultTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("focus", "对焦完成 " + kind);
    }
}
