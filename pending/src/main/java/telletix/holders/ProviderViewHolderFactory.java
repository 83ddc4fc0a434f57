package telletix.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemePalette;

/**
 * A view type factory that also takes the theme palette used by its view holders.
 *
 * @param <VH> The view holder type to create.
 */
public interface ProviderViewHolderFactory<VH extends RecyclerView.ViewHolder> extends ViewTypeFactory<VH> {

    /**
     * Implementations here return the same factory, so calls can be chained with withView before
     * create.
     */
    ProviderViewHolderFactory withProvider(ThemePalette provider);
}
