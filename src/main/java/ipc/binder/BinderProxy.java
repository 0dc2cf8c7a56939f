/*
 * Minimal IInterface that returns whatever binder is stored in remote.
 */
package ipc.binder;

import android.os.IBinder;

public final class BinderProxy implements android.os.IInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
