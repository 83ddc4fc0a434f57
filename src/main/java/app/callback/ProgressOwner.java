package app.callback;

/**
 * Slider callback of the data-binding layouts: the seek-bar listener reaches the slider binding that
 * owns it (and its value-change callback) through this.
 */
public final class ProgressOwner {

    /** A slider binding that receives the seek bar's changes. */
    public interface SliderEventListener {
    }

    public final SliderEventListener binding;
    final int mSourceId;

    public ProgressOwner(SliderEventListener binding, int sourceId) {
        this.binding = binding;
        mSourceId = sourceId;
    }
}
