/*
 * Wraps a provider so the first result its get returns is cached and handed to every later call,
 * using double-checked locking on this instance with the sentinel UNINITIALIZED marking "not yet
 * computed".
 */
package app.di;

public final class DoubleCheck implements wb.a_2 {

    public static final Object UNINITIALIZED = new Object();

    public volatile wb.a_2 provider;
    public volatile Object instance;

    public static wb.a_2 of(ScopedProvider provider) {
        if ((Object) provider instanceof DoubleCheck) {
            return provider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.provider = provider;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        // This unlocked volatile read is the fast path, so once a value is cached no call takes
        // the lock; because the sentinel is a private object, a cached null still counts as
        // computed.
        Object _instance = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (_instance == uninitialized) {
            synchronized (this) {
                _instance = this.instance;
                if (_instance == uninitialized) {
                    wb.a_2 _provider = this.provider;
                    // If provider.get throws, instance keeps the sentinel and the next call tries
                    // again.
                    _instance = _provider.get();
                    // The lock is reentrant, so provider.get may have called back into this get on
                    // the same thread and cached a value; for example, an inner call caching A
                    // followed by an outer result B throws.
                    Object oldInstance = this.instance;
                    if (oldInstance != uninitialized && oldInstance != _instance) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + oldInstance + " & " + _instance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = _instance;
                    // The provider is dropped once a value is cached, since it is never read
                    // again.
                    this.provider = null;
                }
            }
        }
        return _instance;
    }

}
