/*
 * Marker type for the providers that DoubleCheck.of accepts.
 */
package app.di;

public interface ScopedProvider extends wb.a_2 {

}
