/*
 * Wraps another g.a_2 callback and passes each of its four calls through to the delegate, while f
 * and l also act on fields of the shared c0_2 host. In l the delegate runs first. Then the host's
 * pending callback is removed, and any earlier o1_2 in host.r is replaced by one built from
 * host.o. Finally host.g is notified with host.n, and host.n is cleared.
 */
package app.camera;

import android.view.MenuItem;
import android.view.ViewGroup;

import compat.view.c1_2;
import compat.view.o1_2;

import java.util.WeakHashMap;

public final class ActionModeCallbackWrapper implements g.a_2 {
    public final c0_2 host;
    public final g.a_2 delegate;

    public ActionModeCallbackWrapper(c0_2 host, g.a_2 delegate) {
        this.host = host;
        this.delegate = delegate;
    }

    @Override
    public boolean f(g.b_2 mode, h.o_2 menu) {
        ViewGroup v = host.t;
        WeakHashMap m = c1_2.a;
        g1.o0_2.c(v);
        return delegate.f(mode, menu);
    }

    @Override
    public boolean j(g.b_2 mode, MenuItem item) {
        return this.delegate.j(mode, item);
    }

    @Override
    public void l(g.b_2 mode) {
        this.delegate.l(mode);
        c0_2 host = this.host;

        if (host.p != null) {
            host.e.getDecorView().removeCallbacks(host.q);
        }
        if (host.o != null) {
            o1_2 previous = host.r;
            if (previous != null) previous.b();

            o1_2 r = c1_2.a(host.o);
            r.a(0.0f);

            host.r = r;
            r.d(new PrecheckBlock(2, this));
        }

        o_2 o_2 = host.g;
        if (o_2 != null) o_2.onSupportActionModeFinished(host.n);
        // This is cleared only after the listener call, so onSupportActionModeFinished still
        // receives the old value.
        host.n = null;

        ViewGroup v = host.t;
        WeakHashMap m = c1_2.a;
        g1.o0_2.c(v);
    }

    @Override
    public boolean m(g.b_2 mode, h.o_2 menu) {
        return this.delegate.m(mode, menu);
    }
}
