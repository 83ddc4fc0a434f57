package app.tasks;

/** Paging state of a paged list. */
public final class PagingState {

    /** The key a page is requested by: the cursor the backend returned for it (null for the first page). */
    public static final class PageKey {
        public final String cursor;

        public PageKey(String cursor) {
            this.cursor = cursor;
        }
    }
}
