/*
 * Abstract Binder base that serves as its own IInterface, with a zero transaction code constant.
 */
package ipc.binder;

import android.os.Binder;

public abstract class BinderStub extends Binder implements android.os.IInterface {
    public static final int TRANSACTION_DEFAULT = 0;
}
