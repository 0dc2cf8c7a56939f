/*
 * Declares a single no-argument method that returns an Object.
 */
package app.factory;

public interface ValueSupplier {
    Object supply();
}
