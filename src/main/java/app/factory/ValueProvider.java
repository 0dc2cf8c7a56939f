/*
 * Declares a single method that returns a Glide StateVerifier.
 */
package app.factory;

public interface ValueProvider {
    com.bumptech.glide.util.pool.StateVerifier provide();
}
