/*
 * Robolectric tests run KnowledgeActivity and the site tab of TagsTabActivity against a
 * StandInServer. They check the first page of ten items, the two further items loaded by scrolling
 * to the end, filtering by category chips, saving a tag to the local database, and opening items
 * in KnowledgeViewActivity. The last test stops the server before the screens load and checks that
 * both screens show the failure toast and end their refresh. tearDown stops any server and clears
 * the proxy properties after each test.
 */
package com.quametec.ptym;

import static com.quametec.ptym.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;
import com.quametec.ptym.Entity.fw_HttpNewsEntity;
import com.quametec.ptym.bean.LocalTagBean;
import com.quametec.ptym.databinding.CardItemBinding;
import com.quametec.ptym.databinding.DetailItemBinding;
import com.quametec.ptym.databinding.ListItemBinding;
import com.quametec.ptym.databinding.LocalTagBinding;
import com.quametec.ptym.db.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SiteScreensTest {
    /**
     * Null in tests that never start a server.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // Only a started server is stopped.
        if (server != null) server.stop();
        // Clearing both properties keeps any proxy setting from reaching the next test.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }


    /**
     * Returns null for a position that is not laid out yet, so callers scroll first and await a
     * non-null row.
     */
    private static BindingAdapter.BindingViewHolder row(RecyclerView list, int position) {
        return (BindingAdapter.BindingViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Opens the tab screen and taps its second tab, which makes ServerTagFragment the current
     * fragment.
     */
    private static TagsTabActivity siteTab() {
        TagsTabActivity tabs = Robolectric.buildActivity(TagsTabActivity.class).setup().get();
        ((ViewGroup) tabs.findViewById(R.id.tab_bar)).getChildAt(1).performClick();
        return tabs;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void knowledgeShowsTheServersCategoriesAndArticlesPageByPageAndOpensOne() throws Exception {
        server = StandInServer.start(0);
        KnowledgeActivity activity = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
        ViewGroup chips = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.filter)).getChildAt(0);
        // Waits for five category chips and the first page of ten articles, both loaded from the
        // server.
        await(() -> chips.getChildCount() == 5 && activity.adapter.getModelCount() == 10);
        assertEquals("卦例", ((TextView) chips.getChildAt(4)).getText().toString());
        RecyclerView list = activity.binding.list;
        // Rows 0, 1 and 2 are bound with different item bindings (card, detail and list), so each
        // position's layout is checked.
        assertEquals("卦例：问出行", ((CardItemBinding) row(list, 0).getBinding()).footerText.getText().toString());
        assertEquals("卦例：问求财", ((DetailItemBinding) row(list, 1).getBinding()).badgeText.getText().toString());
        // The card thumbnail is loaded asynchronously; the test waits until the image has been
        // set.
        await(() -> ((CardItemBinding) row(list, 0).getBinding()).thumbnailImage.getHierarchy().hasImage());
        list.scrollToPosition(2);
        // Scrolling lays out row 2, which was not bound before.
        await(() -> row(list, 2) != null);
        assertEquals("伏神与飞神", ((ListItemBinding) row(list, 2).getBinding()).footerText.getText().toString());

        // Scrolling far past the end triggers the next page. The total then reaches twelve, so
        // that page held two items.
        list.scrollBy(0, 100000);
        await(() -> activity.adapter.getModelCount() == 12);
        assertEquals("六爻起卦方法", ((fw_HttpNewsEntity) activity.adapter.getModel(11)).getDTitle());

        // 入门 (id 1) and 卦例 (id 3) chosen, then 入门 dropped again: 卦例 alone stays chosen.
        chips.getChildAt(2).performClick();
        // With only the first category chip chosen, the list reloads to four articles of that
        // category.
        await(() -> activity.adapter.getModelCount() == 4 && ((fw_HttpNewsEntity) activity.adapter.getModel(0)).getDCategory() == 1);
        chips.getChildAt(4).performClick();
        // Adding the second chip combines both categories into eight articles.
        await(() -> activity.adapter.getModelCount() == 8);
        chips.getChildAt(2).performClick();
        // Also waits for row 1 to be laid out, because it is tapped next.
        await(() -> activity.adapter.getModelCount() == 4 && row(list, 1) != null);
        for (Object news : activity.adapter.getModels()) assertEquals(3, ((fw_HttpNewsEntity) news).getDCategory());

        // A tap on the ripple row clicks its child, where MaterialRippleLayout puts the row's listener.
        ((ViewGroup) row(list, 1).itemView.findViewById(R.id.knowledge_item_root)).getChildAt(0).performClick();
        // Drains the main looper so the posted click has started its activity before the intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(KnowledgeViewActivity.class.getName(), started.getComponent().getClassName());
        // The started screen gets the article's view address built from its id.
        assertEquals("http://news.example/Article/ViewArticle/art-11", started.getStringExtra("INTENT_URL"));
    }

    @Test
    public void siteTagsAreFetchedPageByPageSavedToLocalAndOpenedOnline() throws Exception {
        DatabaseHelper helper = DatabaseHelper.getHelper(RuntimeEnvironment.getApplication());
        // The local tag table is emptied, so the count below sees only this test's save.
        TableUtils.clearTable(helper.getConnectionSource(), LocalTagBean.class);
        server = StandInServer.start(0);
        TagsTabActivity tabs = siteTab();
        ServerTagFragment site = (ServerTagFragment) tabs.getCurrentFragment();
        // The site tab loads its first page of ten tags from the server.
        await(() -> site.adapter.getModelCount() == 10);
        RecyclerView list = site.binding.recyclerView;
        assertEquals("伏神", ((LocalTagBinding) row(list, 0).getBinding()).tvTitle.getText().toString());

        list.scrollBy(0, 100000);
        // Scrolling to the end loads two more tags, for twelve in all.
        await(() -> site.adapter.getModelCount() == 12);
        assertEquals("世爻", ((LocalTagBean) site.adapter.getModel(11)).getDTitle());

        list.scrollToPosition(0);
        // Scrolling back must lay out row 0 again before its buttons can be tapped.
        await(() -> row(list, 0) != null);
        // The save button asks for confirmation; only the positive button writes the tag to the
        // local database.
        row(list, 0).itemView.findViewById(R.id.opdb).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the posted save and toast run before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存到本地成功，请手动刷新本地标签列表", ShadowToast.getTextOfLatestToast());
        Dao<LocalTagBean, Integer> tags = helper.getDao(LocalTagBean.class);
        List<LocalTagBean> saved = tags.queryForAll();
        // Exactly one local tag exists, holding the first row's title.
        assertEquals(1, saved.size());
        assertEquals("伏神", saved.get(0).getDTitle());

        // The online button opens the tag's page in KnowledgeViewActivity.
        row(list, 0).itemView.findViewById(R.id.openonl).performClick();
        Intent started = shadowOf(tabs).getNextStartedActivity();
        assertEquals(KnowledgeViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://app.example/Article/ViewTag/tag-12", started.getStringExtra("INTENT_URL"));
    }

    @Test
    public void withTheServerStoppedBothScreensSayTheyCouldNotGetItsData() throws Exception {
        server = StandInServer.start(0);
        // The server is stopped right after starting, so the screens' requests reach a port where
        // nothing answers.
        server.stop();
        KnowledgeActivity knowledge = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
        await(() -> ShadowToast.showedToast("无法获得服务器数据"));
        // A failed load leaves the list empty.
        assertEquals(0, knowledge.adapter.getModelCount());
        // A pull that fails ends, and so does its spinner.
        ShadowToast.reset();
        knowledge.binding.refreshLayout.autoRefresh();
        await(() -> ShadowToast.showedToast("无法获得服务器数据"));
        // The spinner has stopped once the failure toast shows.
        assertFalse(knowledge.binding.refreshLayout.isRefreshing());

        ShadowToast.reset();
        // The toast log is reset so the site tab's own failure is what gets detected.
        TagsTabActivity tabs = siteTab();
        await(() -> ShadowToast.showedToast("无法获得服务器数据"));
        ServerTagFragment site = (ServerTagFragment) tabs.getCurrentFragment();
        assertEquals(0, site.adapter.getModelCount());
        // A failed load keeps the tab screen open.
        assertFalse(tabs.isFinishing());
        ShadowToast.reset();
        // A manual pull on the site tab must also fail, show the toast and end its refresh.
        site.binding.pageRefreshLayout.autoRefresh();
        await(() -> ShadowToast.showedToast("无法获得服务器数据"));
        assertFalse(site.binding.pageRefreshLayout.isRefreshing());
    }
}
