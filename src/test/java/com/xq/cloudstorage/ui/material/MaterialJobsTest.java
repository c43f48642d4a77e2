/*
 * Exercises MaterialFragment's tab in MainActivity, its filter drawer, the picture details screen,
 * the video and question lists, and the per-goods material screens. Native graphics are used so
 * that the colours of images can be checked. openMaterials and fragment find the tab's view.
 * shownColour and near turn what an ImageView draws into a colour and compare it loosely.
 * swipeLeft and pullUp send hand-built touch streams. Some tests add rows to the Store's materials
 * table before a screen opens, so that a list spans two pages and paging can be checked by item
 * counts.
 */
package com.xq.cloudstorage.ui.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.ServerTestBase;
import com.xq.cloudstorage.ui.MaterialFragment;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/** Real graphics, so that the pictures the stand-in server serves are decoded, shown and saved with their colours. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MaterialJobsTest extends ServerTestBase {

    /** The materials tab, opened from the launcher. */
    private View openMaterials() {
        // The tab is reached by clicking its label in MainActivity. Its fragment is then looked up
        // by type, because the activity holds several fragments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(shownText(main, "云素材"));
        return fragment(main, MaterialFragment.class).getView();
    }

    /**
     * Returns the first support fragment of the activity that is an instance of the type;
     * subclasses match as well. A missing fragment becomes an AssertionError that names the type,
     * instead of a null that fails further on.
     */
    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }


    /** The colour in the middle of what an image view shows, once its picture has come. */
    private static int shownColour(ImageView image) {
        // Both a drawable and a laid-out width are waited for, because Bitmap.createBitmap rejects
        // a zero size. The whole view is then drawn into an ARGB_8888 bitmap and its centre pixel
        // is read. For example, a 200 by 100 view is sampled at (100, 50).
        waitFor("the picture", () -> image.getDrawable() != null && image.getWidth() > 0);
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    /**
     * Adds up the absolute differences of the blue, green and red bytes (shifts 0, 8 and 16) and
     * ignores alpha. Two colours count as near when the sum is under 30. Worked example: 0xE53935
     * against 0xE03A30 gives 5 + 1 + 5 = 11, which is near. A small drift from decoding or scaling
     * passes, where an exact compare would fail.
     */
    private static boolean near(int expected, int actual) {
        int diff = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            diff += Math.abs(((expected >> shift) & 0xff) - ((actual >> shift) & 0xff));
        }
        return diff < 30;
    }

    /**
     * Dispatches one down, move, up stream to the view itself, 10 ms apart, at a fixed y of 100.
     * The x goes 300, then 150, then 20, a leftward drag of 280 px.
     */
    private static void swipeLeft(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 150, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 20, 100, 0));
    }

    /** Opens the filter drawer and picks the entries with these names, one level after another. */
    private static void pickInTheDrawer(View tab, String... names) {
        click(tab.findViewById(R.id.screen));
        // the drawer slides in as it is drawn, and Robolectric draws nothing: let it be open at once
        ((DrawerLayout) tab.findViewById(R.id.mDrawer)).openDrawer(Gravity.END, false);
        // Each name is clicked through clickableAround on its shown text, so the click reaches the
        // row that handles it and not the bare label. The names must be given in drawer order,
        // because each pick brings up the next level.
        for (String name : names) {
            click(clickableAround(shownText(tab, name)));
        }
    }

    /** Scrolls the list to its end and pulls it up, as a user asks for the next page. */
    private static void pullUp(RecyclerView list) {
        // the tabs ask for their first page twice (on creation and on resume): let both come before the pull
        waitForReplies();
        // The list is scrolled to its last item and the main looper is idled, so the end is laid
        // out before the drag. The drag goes to the list's parent and moves from y 400 up to 100
        // in three steps.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View refresh = (View) list.getParent();
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void searchesAndFiltersThePictures() {
        View tab = openMaterials();
        shownText(tab, "补水面膜朋友圈文案");
        ((TextView) tab.findViewById(R.id.et_search)).setText("口红");
        // The wait is on the old title disappearing, because the title the search should find may
        // already be on screen in the unfiltered list.
        waitFor("the search", () -> find(tab, "补水面膜朋友圈文案") == null);
        shownText(tab, "口红试色合集");
        ((TextView) tab.findViewById(R.id.et_search)).setText("没有这种素材");
        // A search with no match shows the empty-state view instead of any rows.
        waitFor("the empty page", () -> tab.findViewById(R.id.lin_empty_state).isShown());
        assertNull(find(tab, "口红试色合集"));
        ((TextView) tab.findViewById(R.id.et_search)).setText("");

        // the drawer: category, sub-category, brand, label; then only the material with all four shows
        pickInTheDrawer(tab, "美妆护肤", "彩妆", "朱颜", "新品");
        click(tab.findViewById(R.id.tv_click_sure));
        waitFor("the filter", () -> find(tab, "补水面膜朋友圈文案") == null);
        shownText(tab, "口红试色合集");
        // The picks are read back from static string fields on MaterialFragment: category 12,
        // brand 2 and label 1 for these four names.
        assertEquals("12", MaterialFragment.typeTid);
        assertEquals("2", MaterialFragment.typeBid);
        assertEquals("1", MaterialFragment.typeLable);
        // reset shows the first level again and drops what was chosen
        click(tab.findViewById(R.id.tv_click_reset));
        assertEquals(View.GONE, tab.findViewById(R.id.rl_2).getVisibility());
        // Confirming with nothing chosen brings the unfiltered list back, where the face-mask
        // material shows again.
        click(tab.findViewById(R.id.tv_click_sure));
        shownText(tab, "补水面膜朋友圈文案");
    }

    @Test
    public void aNewCategoryDropsTheBrandAndLabelPickedUnderTheOneBefore() {
        View tab = openMaterials();
        pickInTheDrawer(tab, "美妆护肤", "彩妆", "朱颜", "新品");
        // a sub-category without brands goes on to the labels with the brand level hidden
        click(clickableAround(shownText(tab, "美妆工具")));
        waitFor("the labels", () -> tab.findViewById(R.id.rl_4).getVisibility() == View.VISIBLE);
        // The wait lets the reply to the new pick finish before the static ids are read. Switching
        // to 美妆工具 sets the category to 13 and resets the brand and label to "0".
        waitForReplies();
        assertEquals(View.GONE, tab.findViewById(R.id.rl_3).getVisibility());
        assertEquals("13", MaterialFragment.typeTid);
        assertEquals("0", MaterialFragment.typeBid);
        assertEquals("0", MaterialFragment.typeLable);
    }

    @Test
    public void showsCopiesAndSavesTheMaterialsPictures() throws Exception {
        View tab = openMaterials();
        click(clickableAround(shownText(tab, "补水面膜朋友圈文案")));
        PictureDetailsActivity details = openNext(PictureDetailsActivity.class);
        shownText(details, "补水面膜朋友圈文案");
        RecyclerView grid = details.findViewById(R.id.reView);
        // The details grid has one cell per picture of the material, three for this one.
        waitFor("the three pictures", () -> grid.getChildCount() == 3);
        assertTrue(near(0xE53935, shownColour((ImageView) grid.getChildAt(0))));

        click(details.findViewById(R.id.tv_copy_content));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The copy button puts the material's text on the system clipboard, and the test reads it
        // back through ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("夏天皮肤干？一片补水面膜，水润一整天！", clipboard.getText().toString());

        // the big picture moves on to the material's next picture, and that one is saved to the gallery
        click(grid.getChildAt(0));
        // Clicking the first grid cell opens a popup whose big image starts on that picture. The
        // swipe then moves it to the second picture, and the wait polls until its centre is near
        // 0x43A047.
        ImageView bigPic = shownPopup().findViewById(R.id.img_big_pic);
        assertTrue(near(0xE53935, shownColour(bigPic)));
        swipeLeft(bigPic);
        waitFor("the next picture", () -> near(0x43A047, shownColour(bigPic)));

        assertTrue(bigPic.performLongClick());
        // The permission is granted after the long-click popup has opened but before the save
        // click. The save therefore runs with write access and shows its toast at once.
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(shownPopup().findViewById(R.id.tv_photo_save));
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast());
        // The saved picture is found in MediaStore through the first row's id and decoded from the
        // stored bytes. The colour check is therefore on what was written, not on what the view
        // drew.
        Cursor gallery = details.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media._ID}, null, null, null);
        assertTrue(gallery.moveToFirst());
        Bitmap picture = BitmapFactory.decodeStream(details.getContentResolver().openInputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getLong(0))));
        assertTrue(near(0x43A047, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2)));
    }

    @Test
    public void playsAndDownloadsAVideoWithTheStoragePermission() {
        View tab = openMaterials();
        // The tab view's context is MainActivity, which is used below for the permission request
        // and the DownloadManager.
        Activity main = (Activity) tab.getContext();
        click(clickableAround(shownText(tab, "视频")));
        shownText(tab, "下载量128次");
        // The row is the title's parent. Both buttons are looked up inside it so that the clicks
        // act on this video.
        View row = (View) shownText(tab, "面膜使用教程").getParent();

        click(row.findViewById(R.id.item_rl_click_play));
        // Play hands the video URL to an ACTION_VIEW intent, which is read back from the next
        // started intent.
        Intent play = nextStarted();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("http://video.example/material/v1.mp4", play.getDataString());

        // without the permission the download asks for it first
        click(row.findViewById(R.id.item_video_click_download));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // Zero requests on the DownloadManager shadow shows that the first click only asked for
        // the permission.
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // Once the permission is granted on the application's shadow, the same click enqueues the
        // download and toasts at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(row.findViewById(R.id.item_video_click_download));
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        Cursor cursor = downloads.query(new DownloadManager.Query());
        assertTrue(cursor.moveToFirst());
        assertEquals("http://video.example/material/v1.mp4", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)));
        // Only the file name of the local URI is checked, since the directory in front of it
        // depends on the device's storage.
        assertTrue(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)).endsWith("/v1.mp4"));

        // The completion broadcast is sent by hand, so that the app's receiver shows its done
        // toast.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        waitForToast("下载完成");
    }

    @Test
    public void videosLoadTheirNextPageAndASearchStartsAgainFromTheFirst() {
        // Ten videos are added, ids 101 to 110 with click counts 1 to 10. The first page then
        // holds 10 items and one pull brings the total to 12, so the Store already held two
        // videos.
        for (int i = 1; i <= 10; i++) {
            server.getStore().table("materials").add(Store.map("id", 100 + i, "kind", "video", "title", "教程" + i, "click", i,
                    "picname", "http://img.example/material/v1.jpg", "vedio", "http://video.example/material/v1.mp4"));
        }
        View tab = openMaterials();
        click(clickableAround(shownText(tab, "视频")));
        // The video list is the second child fragment of MaterialFragment, index 1, so this lookup
        // depends on the pager's child order.
        Fragment videos = fragment(((MainActivity) tab.getContext()), MaterialFragment.class).getChildFragmentManager().getFragments().get(1);
        RecyclerView list = videos.getView().findViewById(R.id.reView);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        pullUp(list);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 12);

        ((TextView) tab.findViewById(R.id.et_search)).setText("面膜");
        // The search shows 1 item, not 13: a new search starts again from the first page instead
        // of adding to the pages already loaded. None of the added 教程 titles match 面膜.
        waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        ((TextView) tab.findViewById(R.id.et_search)).setText("");
    }

    @Test
    public void showsTheQuestionsAndOpensAnAnswer() {
        View tab = openMaterials();
        click(clickableAround(shownText(tab, "问答")));
        // The answer is clamped to one line at first, and the expand icon lifts the limit to
        // Integer.MAX_VALUE.
        View row = (View) shownText(tab, "问:面膜一周敷几次合适?").getParent();
        TextView answer = row.findViewById(R.id.item_tv_answer);
        assertEquals("一般一周2-3次即可，敏感肌适当减少。", answer.getText().toString().trim());
        assertEquals(1, answer.getMaxLines());
        click(row.findViewById(R.id.img_question_show));
        assertEquals(Integer.MAX_VALUE, answer.getMaxLines());
    }

    @Test
    public void anOpenedAnswerStaysOpenWhenItsRowIsBoundAgain() {
        View tab = openMaterials();
        click(clickableAround(shownText(tab, "问答")));
        View row = (View) shownText(tab, "问:面膜一周敷几次合适?").getParent();
        click(row.findViewById(R.id.img_question_show));
        // as when the row scrolls away and back
        View list = row;
        // Climbs the parents from the row up to the RecyclerView, since the row's depth inside the
        // tab is not fixed.
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        // After the holder is rebound at its own position, the line limit and the icon's selected
        // state must come from the adapter's record of which answers are open, not from the old
        // view.
        RecyclerView.ViewHolder holder = ((RecyclerView) list).findContainingViewHolder(row);
        ((RecyclerView) list).getAdapter().bindViewHolder(holder, holder.getAdapterPosition());
        assertEquals(Integer.MAX_VALUE, ((TextView) holder.itemView.findViewById(R.id.item_tv_answer)).getMaxLines());
        assertTrue(holder.itemView.findViewById(R.id.img_question_show).isSelected());
    }

    @Test
    public void showsTheMaterialsOfOneGoods() {
        // Ten pictures are added for goods 1, so its picture tab loads 10 items and then 11 after
        // one pull. That means goods 1 already had one picture material.
        for (int i = 1; i <= 10; i++) {
            server.getStore().table("materials").add(Store.map("id", 100 + i, "kind", "pic", "gid", 1, "title", "面膜图" + i,
                    "picname", "http://img.example/material/1.jpg"));
        }
        ShopDetailsActivity goods = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("id", "1")).setup().get();
        shownText(goods, "玻尿酸补水面膜");
        // The goods page's first extra picture must load and be drawn before the materials are
        // opened.
        assertTrue(near(0x38BF3E, shownColour(goods.findViewById(R.id.img_more_pic1))));
        click(goods.findViewById(R.id.rl_click_Material));
        ShopMaterialTabActivity materials = openNext(ShopMaterialTabActivity.class);
        View pictures = fragment(materials, ShopMPictureFragment.class).getView();
        shownText(pictures, "补水面膜朋友圈文案");
        assertNull(find(pictures, "口红试色合集"));
        RecyclerView list = pictures.findViewById(R.id.reView);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        pullUp(list);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 11);
        click(clickableAround(shownText(materials, "视频")));
        shownText(materials, "面膜使用教程");
        // The absent titles are searched on the whole decor view, since the pager holds the other
        // tabs. Their absence shows that only goods 1's materials are listed.
        assertNull(find(materials.getWindow().getDecorView(), "洗衣液去污实测"));
        click(clickableAround(shownText(materials, "问答")));
        shownText(materials, "问:面膜一周敷几次合适");
        assertNull(find(materials.getWindow().getDecorView(), "问:奶粉怎么冲调"));
        // the pager makes the pictures' view again, from the first page
        click(clickableAround(shownText(materials, "图文")));
        // The fragment is looked up again because the pager rebuilt its view. After the replies,
        // only the first page of 10 is in the list.
        RecyclerView again = fragment(materials, ShopMPictureFragment.class).getView().findViewById(R.id.reView);
        waitForReplies();
        assertEquals(10, again.getAdapter().getItemCount());
        // the list keeps its scroll from before; back at its top
        again.scrollToPosition(0);
        shown(again, "补水面膜朋友圈文案");
    }
}
