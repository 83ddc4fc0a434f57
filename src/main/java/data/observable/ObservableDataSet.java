package data.observable;

import android.database.DataSetObservable;

/**
 * Data set that holds a {@link DataSetObservable} for its observers.
 */
public abstract class ObservableDataSet {

	/**
	 * One observable per instance, created with it and never replaced.
	 */
	public final DataSetObservable observable = new DataSetObservable();

	/**
	 * Synchronizes on this data set.
	 */
	public final void synchronizeState() {
		// The block is empty, so the call only waits for any other holder of this monitor.
		synchronized (this) {

		}
	}

	/**
	 * Number of items in data set.
	 */
	public abstract int getCount();

	/**
	 * Whether the data set is empty.
	 */
	public abstract boolean isEmpty();
}
