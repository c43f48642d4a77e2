/*
 * Checks that the warehouse screen fills in a stock row whose reply arrives while the activity is
 * resumed but not yet visible. The test logs in, inserts one stock row into the server's store and
 * starts the screen without laying it out. It then waits until the reply sets the stocked count.
 * Finally it makes the window visible and checks that the remaining and sold lines come from the
 * same row.
 */
package com.xq.cloudstorage.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.ServerTestBase;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class WareHouseActivityTest extends ServerTestBase {

    @Test
    public void showsStockAndSoldRowsWhenTheReplyComesBeforeTheFirstLayout() {
        Store.User user = logInAs("13800000000");
        Map<String, Object> row = new HashMap<>();
        row.put("uid", user.id);
        row.put("gid", 1);
        row.put("sku_id", 101);
        row.put("num", 7);
        row.put("sale_num", 3);
        row.put("price", "59.90");
        row.put("name", "玻尿酸补水面膜");
        row.put("attr_name", "10片装");
        row.put("picname", "http://img.example/goods/1_10.jpg");
        // The row's num of 7 and sale_num of 3 are what tv_1, tv_3 and the shown lines are checked
        // against.
        server.getStore().insert("stock", row);

        // resumed but not yet shown: its window has not been laid out when the reply comes in
        ActivityController<WareHouseActivity> controller = Robolectric.buildActivity(WareHouseActivity.class).create().start().resume();
        WareHouseActivity activity = controller.get();
        TextView stocked = activity.findViewById(R.id.tv_1);
        waitFor("the warehouse reply", () -> "7".equals(stocked.getText().toString()));
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_3)).getText().toString());

        controller.visible();
        assertNotNull(shownText(activity, "剩余库存7件"));
        assertNotNull(shownText(activity, "已售3件"));
    }
}
