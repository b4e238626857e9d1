/*
 * Checks that the resource numbers held in ResourceIds match the packaged resource table: each
 * public field of each nested class of ResourceIds must name the entry that its number resolves
 * to, and there must be 666 such fields in all. It then checks one dimension's size in pixels and
 * one layout's inflated view tree.
 */
package melvinex.diwalimvmak.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyNumberNamesItsEntryInThePackagedTable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        int count = 0;
        for (Class<?> group : ResourceIds.class.getDeclaredClasses()) {
            // Only the public fields of each nested group are read. getResourceEntryName throws
            // for a number that is not in the table, so an unknown number fails the test at this
            // step.
            for (Field field : group.getFields()) {
                assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
                count++;
            }
        }
        // Fixing the total means a change in the number of fields fails here, even when every name
        // that remains still matches.
        assertEquals(666, count);

        // The sdp dimension is expected to come out at the same pixel size as 10 dp at the test's
        // display metrics, to within 0.01.
        float tenDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, resources.getDisplayMetrics());
        assertEquals(tenDp, resources.getDimension(ResourceIds.SdpDimens._10sdp), 0.01f);

        // The layout is inflated with no parent. The review button's id has to be found inside it.
        View example = LayoutInflater.from(context).inflate(ResourceIds.ExampleDimens.sdp_example, null);
        assertNotNull(example.findViewById(ResourceIds.ReviewIds.give_us_a_review_landmine_button));
    }
}
