package loading;

import app.tasks.PagingState;

/**
 * A loader that fetches a list page by page. A page request that fails is reported back to it with
 * the request's position and page key (see TouchDelegateRunnable).
 */
public abstract class PagedLoader {

    /** One page asked of the loader: where it goes in the list and the key that fetches it. */
    public static final class LoadRequest {
        public final int position;
        public final PagingState.PageKey key;

        public LoadRequest(int position, PagingState.PageKey key) {
            this.position = position;
            this.key = key;
        }
    }

    /** The page at position, fetched with key, could not be loaded. */
    public abstract void onLoadError(int position, PagingState.PageKey key, Exception error);
}
