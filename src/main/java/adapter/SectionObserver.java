/*
 * An AdapterObserver that only holds the g_2 object given to its constructor.
 */
package adapter;

public final class SectionObserver implements AdapterObserver {
	public final androidx.recyclerview.widget.g_2 delegate;

	public SectionObserver(androidx.recyclerview.widget.g_2 delegate) {
		this.delegate = delegate;
	}
}
