/*
 * Assembles a g_2 object from a SmsDialogueAdapter and an optional LoadMoreAdapter. setDataSource
 * has to be called before build for the load-more source to be included. Without it, build stops
 * after adding only the content adapter. When a source is present, it is added after the content
 * adapter, and a SectionObserver holding the g_2 is registered with the content adapter and kept
 * in field h.
 */
package adapter;

import androidx.recyclerview.widget.v0_2;
import loadstate.DefaultLoadMoreAdapter;
import loadstate.LoadCallback;
import loadstate.LoadMoreAdapter;
import util.StringUtil;

import java.util.ArrayList;

public final class AdapterBuilder {

	public final SmsDialogueAdapter contentAdapter;
	public final androidx.recyclerview.widget.e_2 config;
	public LoadMoreAdapter dataSource;

	public AdapterBuilder(SmsDialogueAdapter contentAdapter) {
		this.contentAdapter = contentAdapter;
		// Every builder shares the same static e_2 instance, which build later passes to the f_2
		// constructor.
		this.config = androidx.recyclerview.widget.e_2.a;
	}

	public final androidx.recyclerview.widget.g_2 build() {
		final LoadMoreAdapter localDataSource = dataSource;
		final androidx.recyclerview.widget.g_2 config = new androidx.recyclerview.widget.g_2();

		final SmsDialogueAdapter contentAdapter = this.contentAdapter;
		config.b = contentAdapter;
		config.c = null;
		config.d = localDataSource;
		config.e = new ArrayList(0);
		config.f = new ArrayList(0);

		final v0_2[] adapterArr = new v0_2[]{};
		final androidx.recyclerview.widget.f_2 concatAdapter = new androidx.recyclerview.widget.f_2(this.config, adapterArr);
		config.a = concatAdapter;
		StringUtil.check(config.c);
		concatAdapter.a(contentAdapter);

		// Reads the source back from field d, which holds the same object as localDataSource.
		final LoadMoreAdapter dataSource = (LoadMoreAdapter) config.d;
		if (dataSource == null) {
			return config;
		}

		concatAdapter.a(dataSource);
		final SectionObserver sectionObserver = new SectionObserver(config);

		// Creates the content adapter's observer list on first use.
		if (contentAdapter.observers == null) {
			contentAdapter.observers = new ArrayList();
		}
		if (!contentAdapter.observers.contains(sectionObserver)) {
			contentAdapter.observers.add(sectionObserver);
		}
		config.h = sectionObserver;
		return config;
	}

	public final void setDataSource(LoadCallback callback) {
		// Each call builds a new source and replaces any earlier one.
		final LoadMoreAdapter source = new DefaultLoadMoreAdapter(true);
		source.loadCallback = callback;
		this.dataSource = source;
	}
}
