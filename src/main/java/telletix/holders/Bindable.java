package telletix.holders;

/**
 * Represents a view holder that can be bound to a model.
 */
public interface Bindable {

    /**
     * Implementations here check the model type and ignore others.
     */
    void bind(Object model);
}
