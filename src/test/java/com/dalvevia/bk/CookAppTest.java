/*
 * Drives the app end to end under Robolectric against a local CookServer, which each test starts
 * first; after each test the main looper is idled so pending work runs. The helpers poll the
 * looper until the asynchronous requests land, follow started activities, and read tab and list
 * text. Each test covers one user flow, from the splash ad to channel editing and the about
 * screen.
 */
package com.dalvevia.bk;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevia.bk.model.entity.CookEntity.CookDetail;
import com.dalvevia.bk.model.store.ChannelStore;
import com.dalvevia.bk.model.store.CollectionStore;
import com.dalvevia.bk.ui.activity.AboutActivity;
import com.dalvevia.bk.ui.activity.CookCategoryActivity;
import com.dalvevia.bk.ui.activity.CookChannelActivity;
import com.dalvevia.bk.ui.activity.CookCollectionListActivity;
import com.dalvevia.bk.ui.activity.CookDetailActivity;
import com.dalvevia.bk.ui.activity.CookListActivity;
import com.dalvevia.bk.ui.activity.CookSearchResultActivity;
import com.dalvevia.bk.ui.activity.MainActivity;
import com.dalvevia.bk.ui.activity.SplashActivity;
import com.dalvevia.bk.ui.adapter.BaseViewHolder;
import com.dalvevia.bk.ui.component.twinklingrefreshlayout.PeRefreshLayout.PeRefreshLayout;
import com.dalvevia.bk.ui.fragment.MainPageFragment;
import com.dalvevia.bk.ui.fragment.SearchFragment;
import com.dalvevia.bk.util.AdCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cookserver.CookServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CookAppTest {
    private MainActivity main;
    private MainPageFragment page;

    @Before
    public void startServer() throws IOException {
        CookServer.start();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs the main looper while the app's requests go to the stub server.
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries up to 400 times 25 ms, about 10 s, idling the looper each time so posted results
        // get delivered. The closing assert makes a timeout fail the test.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that the next started intent targets the given class, then builds and sets up that
     * activity from the same intent, so its extras reach it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void loadMore(RecyclerView list, int expectedRows) throws InterruptedException {
        // Scrolling far past the end leaves the list at its bottom, which is what starts the
        // load-more path.
        list.scrollBy(0, 100000);
        waitFor(() -> count(list) == expectedRows);
    }

    private void startMainPage() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Assumes the main page is the first fragment; waiting for the refresh layout confirms
        // that a channel page has been created.
        page = (MainPageFragment) main.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> main.findViewById(R.id.refreshLayout_data) != null);
    }

    /**
     * Joins the titles, each followed by a space, and puts an asterisk after the selected one;
     * three tabs with the first selected give "A* B C ".
     */
    private String tabs() {
        String tabs = "";
        ViewGroup titles = (ViewGroup) page.magicIndicator.getChildAt(0);
        for (int i = 0; i < titles.getChildCount(); i++) {
            tabs += ((TextView) titles.getChildAt(i)).getText() + (titles.getChildAt(i).isSelected() ? "* " : " ");
        }
        return tabs;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void answer(int button) {
        // Clicks a button of the most recent dialog, such as the confirm dialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    /**
     * Advances the looper clock one second at a time, so each one-second tick runs separately.
     */
    private static void seconds(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void cachesAdsShowsTheSplashAdAndOpensMainWhenItIsDismissed() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = splash.findViewById(R.id.skip_view);
        // The splash request fills the ad cache, and both mark ids must be present once it lands.
        waitFor(() -> AdCache.getInstance().getAd("10-1") != null);
        assertNotNull(AdCache.getInstance().getAd("20-1"));
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.splash_holder).getVisibility());
        assertEquals("点击跳过 5", skip.getText().toString());
        // Back is consumed while the countdown runs.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        // Two seconds take the counter from 5 to 3 with nothing started yet; three more finish the
        // splash and open main.
        seconds(2);
        assertEquals("点击跳过 3", skip.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        seconds(3);
        assertTrue(splash.isFinishing());
        next(splash, MainActivity.class);
    }

    @Test
    public void aFailedFetchOrNoSplashAdOpensMainAtOnce() throws Exception {
        // Runs once with no ads and once with only banner ads. The server field is reset in
        // finally so that later tests get the full config.
        for (String ads : new String[] {"none", "bannerAds"}) {
            CookServer.ads = ads;
            try {
                SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                waitFor(splash::isFinishing);
                next(splash, MainActivity.class);
            } finally {
                CookServer.ads = "ads";
            }
        }
    }

    @Test
    public void tabsPerChannelRecipesPageByPageRefreshAndBackTwiceToExit() throws Exception {
        startMainPage();
        // Seven stored channels become seven tabs, with the first one selected.
        assertEquals("家常菜* 荤菜 素菜 海鲜 炒 蒸 烧 ", tabs());
        PeRefreshLayout refreshLayout = main.findViewById(R.id.refreshLayout_data);
        RecyclerView list = refreshLayout.getRecyclerView();
        // The first page has 10 rows. The image in row 0 must load before the row is rebound with
        // an empty CookDetail, which must show the loading placeholder.
        waitFor(() -> count(list) == 10);
        ImageView image = list.getChildAt(0).findViewById(R.id.img_cook);
        waitFor(() -> image.getDrawable() != null);
        ((BaseViewHolder) list.getChildViewHolder(list.getChildAt(0))).bind(new CookDetail());
        assertEquals(R.mipmap.pic_loading, shadowOf(image.getDrawable()).getCreatedFromResId());
        // One load-more adds 2 rows. Back at the top, a down, move and up sequence is taken as a
        // pull to refresh, and the list reloads to its first 10 rows.
        loadMore(list, 12);
        list.scrollBy(0, -100000);
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 300, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300, 0));
        waitFor(() -> count(list) == 10);

        // Tapping the fifth tab moves the pager, and the asterisk follows it.
        click(((ViewGroup) page.magicIndicator.getChildAt(0)).getChildAt(4));
        assertEquals(4, page.viewPager.getCurrentItem());
        assertEquals("家常菜 荤菜 素菜 海鲜 炒* 蒸 烧 ", tabs());

        // The first back press only shows a toast; the second finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theFabSheetOpensTheOtherScreens() throws Exception {
        startMainPage();
        View sheet = main.findViewById(R.id.view_sheet);
        View overlay = main.findViewById(R.id.view_overlay);
        // The FAB shows the sheet and the overlay together, and tapping the overlay hides both;
        // each sheet row then starts its own screen.
        click(main.findViewById(R.id.fab_app));
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        click(overlay);
        assertEquals(View.GONE, sheet.getVisibility());
        assertEquals(View.GONE, overlay.getVisibility());
        click(main.findViewById(R.id.relative_category));
        next(main, CookCategoryActivity.class);
        click(main.findViewById(R.id.relative_collection));
        next(main, CookCollectionListActivity.class);
        click(main.findViewById(R.id.relative_about));
        next(main, AboutActivity.class);
    }

    @Test
    public void aRecipeCollectedFromItsDetailIsListedOpensAndIsDeletedOnlyOnConfirm() throws Exception {
        startMainPage();
        RecyclerView recipes = ((PeRefreshLayout) main.findViewById(R.id.refreshLayout_data)).getRecyclerView();
        waitFor(() -> recipes.getChildCount() > 0);
        // Opens the first recipe's detail and checks its title and rows 1 and 3. It then collects
        // the recipe twice, and the second attempt is refused with a different toast.
        click(recipes.getChildAt(0));
        CookDetailActivity detail = next(main, CookDetailActivity.class);
        assertEquals("番茄炒蛋", detail.toolBarTitle.getText().toString());
        assertEquals("番茄2个、鸡蛋3个", text(detail.recyclerList, 1, android.R.id.text1));
        assertEquals("2. 番茄炒软倒回鸡蛋", text(detail.recyclerList, 3, android.R.id.text1));
        assertTrue(shadowOf(detail).clickMenuItem(R.id.action_collect));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        shadowOf(detail).clickMenuItem(R.id.action_collect);
        assertEquals("已经收藏过了", ShadowToast.getTextOfLatestToast());

        CollectionStore.getInstance().close();
        CookCollectionListActivity collections = Robolectric.buildActivity(CookCollectionListActivity.class).setup().get();
        waitFor(() -> collections.recyclerList.getChildCount() == 1);
        View row = collections.recyclerList.getChildAt(0);
        click(row);
        CookDetailActivity opened = next(collections, CookDetailActivity.class);
        assertEquals("番茄炒蛋", opened.toolBarTitle.getText().toString());
        // The default of true makes this fail if the detail opened from the collection list lacks
        // a false flag extra.
        assertFalse(opened.getIntent().getBooleanExtra("flag", true));

        // A long press asks first: no keeps the row, and yes removes it from both the list and the
        // store.
        row.performLongClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, count(collections.recyclerList));
        row.performLongClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, count(collections.recyclerList));
        assertTrue(CollectionStore.getInstance().getCollections().isEmpty());
    }

    @Test
    public void categoriesShowTheirChildrenThreeToARowAndATagListsItsRecipes() throws Exception {
        CookCategoryActivity categories = Robolectric.buildActivity(CookCategoryActivity.class).setup().get();
        // The first category starts selected, and its children fill rows of three. Four children
        // give 2 rows, and the second row shows only its first button.
        waitFor(() -> categories.recyclerListContent.getChildCount() == 2);
        assertEquals("按菜品选择", text(categories.recyclerListCategory, 0, android.R.id.text1));
        assertTrue(categories.recyclerListCategory.getChildAt(0).isSelected());
        assertEquals("素菜", text(categories.recyclerListContent, 0, R.id.btn_tag_3));
        assertEquals("海鲜", text(categories.recyclerListContent, 1, R.id.btn_tag_1));
        assertEquals(View.GONE, categories.recyclerListContent.getChildAt(1).findViewById(R.id.btn_tag_2).getVisibility());

        // Picking the second category shows its single row. Its first tag opens that tag's recipe
        // list, which has 10 rows and then 11 after one load-more.
        click(categories.recyclerListCategory.getChildAt(1));
        waitFor(() -> categories.recyclerListContent.getChildCount() == 1);
        assertEquals("烧", text(categories.recyclerListContent, 0, R.id.btn_tag_3));
        click(categories.recyclerListContent.getChildAt(0).findViewById(R.id.btn_tag_1));
        CookListActivity list = next(categories, CookListActivity.class);
        assertEquals("炒", list.textTitle.getText().toString());
        waitFor(() -> count(list.recyclerList) == 10);
        loadMore(list.recyclerList, 11);
    }

    @Test
    public void aSearchedNameIsKeptInTheHistoryAndListsItsRecipes() throws Exception {
        startMainPage();
        click(main.findViewById(R.id.imgv_search));
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().getFragments().get(1);
        // An empty name is refused with a toast, and nothing is started.
        click(search.imgvSearch);
        assertEquals("请输入菜名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        search.editSearch.setText("炒");
        click(search.imgvSearch);
        CookSearchResultActivity result = next(main, CookSearchResultActivity.class);
        assertEquals("炒", result.getSupportActionBar().getTitle());
        waitFor(() -> count(result.recyclerList) == 10);
        loadMore(result.recyclerList, 11);

        // A name with no recipes still opens the result screen, which shows a toast and no rows.
        search.editSearch.setText("蛋糕");
        click(search.imgvSearch);
        CookSearchResultActivity none = next(main, CookSearchResultActivity.class);
        waitFor(() -> "查询不到数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(none.recyclerList));

        // The history is newest first, so after the second search the first name sits at index 1;
        // tapping it moves it back to the front.
        click(search.tagHistory.getChildAt(1));
        assertEquals("炒", next(main, CookSearchResultActivity.class).getSupportActionBar().getTitle());
        assertTrue(main.findViewById(R.id.content).isShown());
        // Back hides the open search instead of leaving the app.
        main.onBackPressed();
        idle();
        assertFalse(main.findViewById(R.id.content).isShown());
        assertFalse(main.isFinishing());

        // A fresh main page reads the saved history in its latest order.
        startMainPage();
        click(main.findViewById(R.id.imgv_search));
        search = (SearchFragment) main.getSupportFragmentManager().getFragments().get(1);
        assertEquals("炒", ((TextView) search.tagHistory.getChildAt(0)).getText());
        assertEquals("蛋糕", ((TextView) search.tagHistory.getChildAt(1)).getText());
    }

    @Test
    public void editedChannelsBecomeTheTabsInTheirOrderAndAreKept() throws Exception {
        startMainPage();
        click(main.findViewById(R.id.imgv_add));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(30456, request.requestCode);
        CookChannelActivity channels = Robolectric.buildActivity(CookChannelActivity.class, request.intent).setup().get();
        // Two taps move user channels to the other grid, and one tap there moves one back. The
        // long press on position 5, followed by a finger-up over the first cell, then uses
        // DragGrid's move to put that item first.
        channels.userGridView.performItemClick(null, 1, 0);
        channels.userGridView.performItemClick(null, 5, 0);
        waitFor(() -> channels.otherGridView.getCount() == 2);
        channels.otherGridView.performItemClick(null, 0, 0);
        channels.userGridView.getOnItemLongClickListener().onItemLongClick(channels.userGridView, null, 5, 0);
        View first = channels.userGridView.getChildAt(0);
        channels.userGridView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, first.getLeft() + 1, first.getTop() + 1, 0));
        channels.onBackPressed();
        // The channel screen reports its change with this result code. Handing the result to main
        // must rebuild the tabs, and the stored list must follow the same new order.
        assertEquals(30457, shadowOf(channels).getResultCode());

        shadowOf(main).receiveResult(request.intent, 30457, null);
        assertEquals("荤菜* 家常菜 素菜 海鲜 炒 蒸 ", tabs());
        assertEquals("[荤菜, 家常菜, 素菜, 海鲜, 炒, 蒸]", ChannelStore.getChannels(main).toString());
    }

    @Test
    public void aboutShowsTheVersionAndItsButtonsOpenAndShareTheAddresses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Checks the shown version, that each look button opens its URL resource, and that each
        // share button wraps, in the started intent, a send intent carrying that URL as text.
        assertEquals("1.0", about.textVersion.getText().toString());
        click(about.findViewById(R.id.btn_look_core));
        assertEquals(about.getString(R.string.url_code), shadowOf(about).getNextStartedActivity().getDataString());
        click(about.findViewById(R.id.btn_look_bo));
        assertEquals(about.getString(R.string.url_blog), shadowOf(about).getNextStartedActivity().getDataString());
        click(about.findViewById(R.id.btn_share_core));
        Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(about.getString(R.string.url_code), share.getStringExtra(Intent.EXTRA_TEXT));
        click(about.findViewById(R.id.btn_share_app));
        share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(about.getString(R.string.url_app), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
