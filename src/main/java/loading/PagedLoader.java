package loading;

import app.tasks.PagingState;

/**
 * A loader that fetches a list page by page. A page that fails to load is reported back through
 * onLoadError with the position and key it was requested for.
 */
public abstract class PagedLoader {

    /** One page request: the list position it starts at and the key of the page. */
    public static final class LoadRequest {
        public final int position;
        public final PagingState.PageKey key;

        public LoadRequest(int position, PagingState.PageKey key) {
            this.position = position;
            this.key = key;
        }
    }

    public abstract void onLoadError(int position, PagingState.PageKey key, Exception error);
}
