package app.factory;

/**
 * Counterpart to ValueSupplier that returns a Provision instead of a plain Object.
 */
public interface ValueProvider {
    Provision provide();
}
