package app.scan2;

import android.os.Bundle;

import b2.b0_2;
import b2.f0_2;
import b2.i0_2;
import b2.n_2;
import b2.t0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Navigation library's part of RetrofitConfigurator (its modes 2 and up: R8 merged a
 * navigator's back-stack lambda into it), moved here unchanged. Left out of the build: the
 * shrunk Navigation classes are not served under these names.
 */
final class RetrofitConfiguratorLibraryParts {
    Object invoke(Object obj, Object viewModel, Object waybill, Object callback) {
        switch (0) {
            default: {
                b2.k_2 backStackEntry = (b2.k_2) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                b0_2 destination = backStackEntry.b;
                b2.k_2 result = null;
                // An entry whose destination is not a b0_2 maps to null.
                if (!(destination instanceof b0_2)) {
                    destination = null;
                }
                if (destination != null) {
                    t0_2 navigator = (t0_2) viewModel;
                    i0_2 navOptions = (i0_2) waybill;
                    a3.a_2.z(callback);
                    Bundle arguments = backStackEntry.c;
                    b0_2 navigate = navigator.c(destination, arguments, navOptions);
                    // If the navigator returns null, the entry is dropped. If it returns the same
                    // destination, the entry is kept. A different destination gets an entry built
                    // from the controller state, with the arguments passed through that
                    // destination's f.
                    if (navigate == null) {
                        backStackEntry = null;
                    } else if (!u4.e_2.c(navigate, destination)) {
                        n_2 navController = navigator.b();
                        Bundle bundle = navigate.f(arguments);
                        int m = b2.k_2.m;
                        f0_2 state = navController.h;
                        backStackEntry = k9.e_2.c(state.a, navigate, bundle, state.j(), state.o);
                    }
                    result = backStackEntry;
                }
                return result;
            }
        }
    }
}
