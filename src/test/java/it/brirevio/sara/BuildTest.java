/*
 * Checks generated resources, the RecyclerView and GridLayoutManager classes, and the app's
 * GridSpacingItemDecoration together. It lays out six 50-pixel items in a three-column grid, 300
 * by 1000 pixels, with spacing 30 and edges included. It then compares the offsets of the first
 * four children with fixed values.
 */
package it.brirevio.sara;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import it.brirevio.sara.ui.GridSpacingItemDecoration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's products: the resources that aapt made, the libraries' classes and the app's own classes, in the Android runtime. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {

    @Test
    public void appResourcesLibrariesAndClassesWorkTogether() {
        // The app theme wraps the context so the RecyclerView's styled attributes resolve against
        // it.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The string comes from the resources that aapt generated into R.
        assertEquals("SaraConMe", context.getString(R.string.app_name));

        RecyclerView list = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        list.setLayoutManager(layoutManager);
        list.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // Exact measure specs and a layout pass make the RecyclerView create and place its
        // children, so that getChildAt below finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 1000);

        // In each row of the table, left plus right is 40; left drops by 30/3 = 10 per column (30,
        // 20, 10) and right rises by 10. Only items in the first row get a top of 30; item 3
        // starts the second row with top 0, and every item has a bottom of 30.
        int[][] expected = {{30, 30, 10, 30}, {20, 30, 20, 30}, {10, 30, 30, 30}, {30, 0, 10, 30}};
        for (int i = 0; i < expected.length; i++) {
            Rect offsets = new Rect();
            // Asks the layout manager for the offsets from all of the list's decorations, which
            // here means only the spacing decoration.
            layoutManager.calculateItemDecorationsForChild(list.getChildAt(i), offsets);
            assertEquals("left of item " + i, expected[i][0], offsets.left);
            assertEquals("top of item " + i, expected[i][1], offsets.top);
            assertEquals("right of item " + i, expected[i][2], offsets.right);
            assertEquals("bottom of item " + i, expected[i][3], offsets.bottom);
        }
    }
}
