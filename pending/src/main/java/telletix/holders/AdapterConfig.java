package telletix.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.bytes.ByteUtils;
import app.databinding.ViewUtils;
import app.keyed.KeyedIndex;
import app.theme.ThemePalette;

/**
 * Adapter configuration containing the specified factories, theme, components, etc.
 */
public final class AdapterConfig {

    public final ThemePalette provider;

    public final ViewUtils helper;

    public final ByteUtils config;

    public final androidx.collection.SparseArrayCompat<ViewTypeFactory> viewHolderFactories;

    public final androidx.collection.SparseArrayCompat<Class<? extends RecyclerView.ViewHolder>> viewTypes;

    public final androidx.collection.SparseArrayCompat<Class<?>> classes;

    public AdapterConfig(AdapterConfig.Builder builder) {
        this.provider = builder.provider;
        this.helper = builder.helper;
        this.config = builder.config;
        // Only the indexed result is stored, not the builder's array.
        this.viewHolderFactories = KeyedIndex.indexByKey(builder.viewHolderFactories);
        // viewTypes and classes are the builder's own maps, not copies, so later
        // addViewHolderClass or addMiscClass calls also change this config.
        this.viewTypes = builder.viewTypes;
        this.classes = builder.classes;
    }

    /**
     * Helper class for building up the adapter configuration.
     */
    public static class Builder {

        public ThemePalette provider;

        public ViewUtils helper;

        public ByteUtils config;

        /**
         * Left null unless assigned directly; the builder has no method that sets it.
         */
        public ViewTypeFactory<? extends RecyclerView.ViewHolder>[] viewHolderFactories;

        /**
         * Final and created up front, so the add methods never see a null map.
         */
        public final androidx.collection.SparseArrayCompat<Class<? extends RecyclerView.ViewHolder>> viewTypes =
                new androidx.collection.SparseArrayCompat<>();

        public final androidx.collection.SparseArrayCompat<Class<?>> classes = new androidx.collection.SparseArrayCompat<>();

        /**
         * Registers a custom class under the given key.
         *
         * @param cls The class to add.
         * @param key The key.
         */
        public final void addMiscClass(Class cls, int key) {
            this.classes.f(key, cls);
        }

        /**
         * Registers a custom view holder class under the given key.
         *
         * @param viewHolder The view holder class.
         * @param key        The key.
         */
        public final void addViewHolderClass(Class viewHolder, int key) {
            this.viewTypes.f(key, viewHolder);
        }
    }
}
