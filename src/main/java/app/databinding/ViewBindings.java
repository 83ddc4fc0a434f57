/*
 * Static helpers with no shared state: ASCII-only case conversion and comparison, recursive
 * emptying of a directory through an okio FileSystem, a check that five views exist under a root,
 * and a holder that grows from one element into an ArrayList. Each method stands alone, and none
 * needs another to be called first. deleteRecursively uses rethrow to surface checked IOExceptions
 * without declaring them.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.ui.ViewBinding;
import app.ui.ViewUtils;
import okio.FileSystem;
import okio.Path;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ViewBindings implements ViewBinding {
    public static Thread thread;

    /**
     * Throws an IllegalArgumentException with no message when the condition is false.
     */
    public static void checkArgument (boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException ();
        }
    }

    /**
     * Scans for the first ASCII lowercase letter and returns the same instance when there is none.
     * Otherwise it flips each lowercase letter from that point on by XOR with 32, so "aB1c"
     * becomes "AB1C", and letters outside ASCII are left as they are.
     */
    public static String toUpperAscii (String text) {
        int length = text.length() ;
        for (int index = 0;
        index < length;
        index++) {
            char current = text.charAt (index) ;
            if (current >= 97 && current <= 122) {
                char[] chars = text.toCharArray () ;
                for (;
                index < length;
                index++) {
                    char c = chars [index] ;
                    if (c >= 97 && c <= 122) {
                        chars [index] = (char) (c ^ 32) ;
                    }
                }
                return String.valueOf (chars) ;
            }
        }
        return text;
    }
    /**
     * Deletes everything under the directory, depth first, but not the directory itself, and a
     * missing directory is a silent no-op. A failure on one child does not stop the others: the
     * first IOException is kept and thrown after the loop, unchecked through rethrow.
     */
    public static final void deleteRecursively (FileSystem fileStore, Path directory) {
        try {
            List<Path> children;
            try {
                children = fileStore.list (directory) ;
            } catch (FileNotFoundException notFound) {
                return;
            }
            IOException firstError = null;
            for (Path child : children) {
                try {
                    // Subdirectories are emptied before delete is called on them.
                    if (fileStore.metadata (child) .isDirectory ()) {
                        deleteRecursively (fileStore, child) ;
                    }
                    fileStore.delete (child) ;
                } catch (IOException error) {
                    if (firstError == null) {
                        firstError = error;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable thrown) {
            throw rethrow (thrown) ;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings ("unchecked")
    private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so any Throwable passes the
        // compiler; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Checks five ids in a fixed order, and the first id not found under rootView is named in a
     * NullPointerException. When all five are present the root is cast to MaterialCardView, which
     * throws ClassCastException for any other view type.
     */
    public static void findRequiredViews (View rootView) {
        int id = 2131362208;
        if (ViewUtils.findViewByIdRecursive (rootView, 2131362208) != null) {
            id = 2131362577;
            if (ViewUtils.findViewByIdRecursive (rootView, 2131362577) != null) {
                id = 2131362883;
                if (ViewUtils.findViewByIdRecursive (rootView, 2131362883) != null) {
                    id = 2131363052;
                    if (ViewUtils.findViewByIdRecursive (rootView, 2131363052) != null) {
                        id = 2131363546;
                        if (ViewUtils.findViewByIdRecursive (rootView, 2131363546) != null) {
                            MaterialCardView cardView = (MaterialCardView) rootView;
                            return ;
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources () .getResourceName (id) ;
        throw new NullPointerException ("Missing required view with ID: " + resourceName) ;
    }
    /**
     * Builds a lazy list: with null the element itself is returned, an ArrayList is appended to in
     * place, and any other single value is wrapped with the new element in a fresh ArrayList of
     * capacity 4. An element that is itself an ArrayList is treated as the list on the next call.
     */
    public static final Object appendElement (Object current, Object element) {
        if (current == null) {
            return element;
        }
        if (current instanceof ArrayList) {
            ((ArrayList) current) .add (element) ;
            return current;
        }
        ArrayList list = new ArrayList (4) ;
        list.add (current) ;
        list.add (element) ;
        return list;
    }

    /**
     * Compares ASCII letters without regard to case and every other character exactly; both
     * arguments must be non-null.
     */
    public static boolean equalsIgnoreCase (String first, String second) {
        int length = first.length () ;
        if (first == second) {
            return true;
        }
        if (length != second.length ()) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            char firstChar = first.charAt (index) ;
            char secondChar = second.charAt (index) ;
            if (firstChar != secondChar) {
                // ORing with 32 folds case, and subtracting 97 gives 0 to 25 for letters, while
                // smaller codes wrap to a large char, so the check against '\32' (26) rejects
                // anything that is not a letter. Example: 'A' and 'a' both give 0 and match,
                // whereas '[' gives 26 and fails against '{'.
                char letterIndex = (char) ((firstChar | 32) - 97) ;
                if (letterIndex >= '\32' || letterIndex != (char) ((secondChar | 32) - 97)) {
                    return false;
                } } }
        return true;
    }

    /**
     * Mirror of toUpperAscii for 'A' to 'Z', returning the same instance when no uppercase letter
     * occurs.
     */
    public static String toLowerAscii (String text) {
        int length = text.length() ;
        for (int index = 0;
        index < length;
        index++) {
            char current = text.charAt (index) ;
            if (current >= 65 && current <= 90) {
                char[] chars = text.toCharArray () ;
                for (;
                index < length;
                index++) {
                    char c = chars [index] ;
                    if (c >= 65 && c <= 90) {
                        chars [index] = (char) (c ^ 32) ;
                    }
                }
                return String.valueOf (chars) ;
            }
        }
        return text;
    }
}
