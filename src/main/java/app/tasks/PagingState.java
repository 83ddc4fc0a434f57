package app.tasks;

/** Where a paged list stands. */
public final class PagingState {

    private PagingState() {
    }

    /** The key a page is fetched with: the value the source pages by (a page number or a cursor). */
    public static final class PageKey {
        public final Object value;

        public PageKey(Object value) {
            this.value = value;
        }
    }
}
