/*
 * Single-method listener that receives a true or false outcome.
 */
package app.scan;

public interface ResultCallback {
    public abstract void onResult(boolean flag);
}
