/*
 * Forwards connection statuses to the owning client through owner.i.a. notifyStatus passes on the
 * given status, while isResolved passes ConnectionStatus.RESULT_DEFAULT and always reports true.
 */
package app.util;

import app.connection.ConnectionStatus;

public final class ClientStatusCallback extends ProcessRecordBlock {
    public final com.google.android.gms.common.internal.a_2 owner;

    public ClientStatusCallback(com.google.android.gms.common.internal.a_2 client, int i) {
        super(client, i, null);
        this.owner = client;
    }

    @Override
    public final void notifyStatus(ConnectionStatus status) {
        com.google.android.gms.common.internal.a_2 owner = this.owner;
        owner.getClass();
        owner.i.a(status);
        System.currentTimeMillis();
    }

    @Override
    public final boolean isResolved() {
        this.owner.i.a(ConnectionStatus.RESULT_DEFAULT);
        return true;
    }
}
