package media.datasource;

import java.io.IOException;

@Deprecated
public interface Loadable {

    /** A loadable that has nothing to load. */
    final class NoOpLoadable implements Loadable {
        /**
         * Returns at once without throwing, for callers that need a Loadable but have no work to
         * do.
         */
        @Override
        public void load() {
            // Do nothing.
        }
    }

    /**
     * Performs the load.
     *
     * @throws IOException If the input could not be loaded.
     */
    void load() throws IOException;
}
