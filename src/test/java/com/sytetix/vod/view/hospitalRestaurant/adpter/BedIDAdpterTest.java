/*
 * Builds a BedIDAdpter over two beds and marks the second as current. It inflates both rows with
 * no view to reuse, then checks the row root's id, each row's text and each row's background
 * colour.
 */
package com.sytetix.vod.view.hospitalRestaurant.adpter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalRestaurant.bean.BedIDBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BedIDAdpterTest {

    @Test
    public void rowsInflateWithRJavaIdsAndOnlyTheCurrentOneIsHighlighted() {
        BedIDAdpter adapter = new BedIDAdpter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new BedIDBean(5), new BedIDBean(12)));
        // Only position 1 is current, so the first row must stay white while the second takes the
        // highlight.
        adapter.setCurrentPosition(1);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        FrameLayout first = (FrameLayout) adapter.getView(0, null, parent);
        FrameLayout second = (FrameLayout) adapter.getView(1, null, parent);

        assertEquals(R.id.restaurant_bed_id_pop_listview_item_root, first.getId());
        // The text is "0" put before the number, not padded to a width: bed 5 gives "05" and bed
        // 12 gives "012".
        assertEquals("05", ((TextView) first.findViewById(R.id.restaurant_bed_id_textView)).getText().toString());
        assertEquals("012", ((TextView) second.findViewById(R.id.restaurant_bed_id_textView)).getText().toString());
        assertEquals(Color.WHITE, ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(Color.parseColor("#9bd6f5"), ((ColorDrawable) second.getBackground()).getColor());
    }
}
