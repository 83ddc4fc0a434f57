// Stands for the Timber logging library (timber.log.Timber), which the registry does not serve: tagged debug lines go to android.util.Log.
package timber.log;

public final class Timber {
    private Timber() {}

    public static Tree tag(String tag) {
        return new Tree(tag);
    }

    public static final class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        public void d(String message, Object... args) {
            android.util.Log.d(tag, args.length == 0 ? message : String.format(message, args));
        }
    }
}
