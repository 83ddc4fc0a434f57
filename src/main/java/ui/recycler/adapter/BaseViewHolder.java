package ui.recycler.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base {@link RecyclerView.ViewHolder} for the adapters in this package.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Adds no state of its own; only passes the item view up.
	 */
	public BaseViewHolder(View itemView) {
		super(itemView);
	}
}
