/*
 * Discovers and runs androidx.startup Initializer classes listed in a metadata bundle, creating
 * each one once and after its dependencies. getInstance returns one shared manager.
 * initializeComponents registers classes from the bundle and calls initializeComponent on each,
 * which recurses through dependencies, caches results in initialized and tracks in-progress
 * classes to stop cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;
import androidx.startup.Initializer;

import com.dalrilor.gate2.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupManager {
    /**
     * Double-checked locking: volatile makes a thread that sees a non-null instance see it fully
     * built. The context of the first caller is the one kept.
     */
    public static volatile StartupManager instance;
    public static final Object LOCK = new Object();
    public final Context context;
    public final HashSet registered;
    public final HashMap initialized;

    public StartupManager(Context context) {
        // Only the application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
        this.registered = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    public static StartupManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    /** Registers every component whose metadata value is the startup marker, then initializes all registered components. */
    public final void initializeComponents(Bundle bundle) {
        String startupValue = this.context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set is shared by all components of this run.
                HashSet initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    // Keys whose value is not a string yield null and are skipped, and classes
                    // that do not implement Initializer are ignored.
                    if (startupValue.equals(bundle.getString(key, null))) {
                        Class component = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(component)) {
                            this.registered.add(component);
                        }
                    }
                }
                for (Class component : (HashSet<Class>) this.registered) {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /** Creates the component after its dependencies; the set holds components being created, to detect cycles. */
    public final Object initializeComponent(Class cls, HashSet hashSet) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            HashMap hashMap = this.initialized;
            Object obj;
            // Each class is created at most once; later requests return the cached object.
            if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    Initializer component = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            if (!hashMap.containsKey(cls2)) {
                                // Dependencies are created depth-first, before the component
                                // itself.
                                initializeComponent(cls2, hashSet);
                            }
                        }
                    }
                    obj = component.create(this.context);
                    hashSet.remove(cls);
                    hashMap.put(cls, obj);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                obj = hashMap.get(cls);
            }
            return obj;
        } finally {
            Trace.endSection();
        }
    }
}
