package listeners;

/**
 * Marks one measured view of a binding: the binding that registered it and the kind of height it
 * reports (the asset detail page uses 2 for the expiry text and 4 for the actions row).
 * it.brirevio.sara.utils.binding.ViewHeightListener reads both when the view has been laid out.
 */
public final class LayoutListener {

    /** The side that created the listener. */
    public interface Listener {
    }

    public final Object binding;
    public final int type;

    public LayoutListener(Object binding, int type) {
        this.binding = binding;
        this.type = type;
    }
}
