/*
 * Builds one shared ScanController when the class loads. It starts with empty current, pending and
 * result slots, a fresh lock object, and a callback bound to that controller.
 */
package ipc.binder;

import scan.capture.ScanController;

import util.ScanControllerCallback;

public abstract class DefaultConfig {
    public static final ScanController DEFAULT;

    static {
        final ScanController controller = new ScanController();
        controller.current = null;
        controller.pending = null;
        controller.result = null;
        controller.lock = new Object();
        controller.callback = new ScanControllerCallback(1, controller);
        DEFAULT = controller;
    }
}
