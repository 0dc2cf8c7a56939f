/*
 * Implements two unrelated callbacks over four untyped fields whose meaning depends on which
 * callback runs. getDebugString opens a capture session: under the owner's lock it releases the
 * previously held surfaces, takes a use count on each new surface, and stores the surfaces and the
 * completer on the owner. It then asks the device to create the session with the config. onCancel
 * reads the same fields as a view and three other objects, and ends a cancelled view animation.
 */
package app.camera2;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.f_2;
import androidx.fragment.app.g_2;
import androidx.fragment.app.l_2;
import androidx.fragment.app.w1_2;

import java.util.List;

import cancel.CancelListener;
import checks.StateChecks;
import com.dalrilor.gate2.netApi.NetHelper;
import device.DeviceAccessException;
import device.DeviceWrapper;
import futures.CompleterResolver;
import futures.ResultCompleter;
import intrinsics.BundleUtils;
import session.SessionConfigWrapper;
import surface.ClosedSurfaceException;
import surface.ManagedSurface;

public final class CaptureSessionOpener implements CompleterResolver, CancelListener {
    /**
     * Read as a CaptureSessionHandle in getDebugString and as a View in onCancel.
     */
    public final Object owner;

    public final Object surfaces;

    public final Object holder;

    public final Object config;

    public CaptureSessionOpener(Object owner, Object surfaces, Object holder, Object config) {
        this.owner = owner;
        this.surfaces = surfaces;
        this.holder = holder;
        this.config = config;
    }

    @Override
    public final String getDebugString(ResultCompleter completer) throws DeviceAccessException, ClosedSurfaceException {
        CaptureSessionHandle owner = (CaptureSessionHandle) this.owner;
        List surfaces = (List) this.surfaces;
        DeviceWrapper holder = (DeviceWrapper) this.holder;
        SessionConfigWrapper config = (SessionConfigWrapper) this.config;
        String result;
        synchronized (owner.lock) {
            boolean configured;
            // The same lock is taken twice; Java monitors are reentrant, so the inner block does
            // not deadlock.
            synchronized (owner.lock) {
                owner.releaseHeldSurfaces();
                boolean empty = surfaces.isEmpty();
                configured = false;
                if (!empty) {
                    int index = 0;
                    // Use counts are taken in list order. If the surface at index k is closed, the
                    // k surfaces already counted are decremented in reverse and the exception
                    // propagates, so a failure holds no counts. For example, with three surfaces
                    // and the third closed, indices 1 and 0 are decremented.
                    try {
                        do {
                            ((ManagedSurface) surfaces.get(index)).incrementUseCount();
                            index++;
                        } while (index < surfaces.size());
                    } catch (ClosedSurfaceException e) {
                        for (int j = index - 1; j >= 0; j--) {
                            ((ManagedSurface) surfaces.get(j)).decrementUseCount();
                        }
                        throw e;
                    }
                }
                // Stored only after every increment succeeded; an empty list is stored as is.
                owner.heldSurfaces = surfaces;
            }
            // configured stays false here, so the check passes only when no completer has been
            // stored yet.
            StateChecks.checkState("The openCaptureSessionCompleter can only set once!", owner.openCompleter == null ? true : configured);
            owner.openCompleter = completer;
            ((NetHelper) holder.impl).createCaptureSession(config);
            // The completer is kept in openCompleter rather than completed here; the returned
            // string only names the owner.
            result = "openCaptureSession[session=" + owner + "]";
        }
        return result;
    }

    @Override
    public final void onCancel() {
        View owner = (View) this.owner;
        l_2 fragment = (l_2) this.surfaces;
        g_2 animationInfo = (f_2) this.holder;
        w1_2 operation = (w1_2) this.config;
        BundleUtils.checkNotNullParameter(fragment, "this$0");
        BundleUtils.checkNotNullParameter(animationInfo, "$animationInfo");
        BundleUtils.checkNotNullParameter(operation, "$operation");
        owner.clearAnimation();
        fragment.a.endViewTransition(owner);
        animationInfo.a();
        // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is enabled for
        // the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }
}
