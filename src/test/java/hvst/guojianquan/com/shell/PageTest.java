/*
 * Covers BrowserFragment loading a page from the test server and answering calls on its
 * SonicJavaScriptInterface, and SearcherFragment's question tab. The search tests check a repeated
 * search, the no-results panel and paging. The bridge methods are called directly, as the page's
 * JavaScript would call them, and the results are read from the WebView shadow, from the fragment
 * on top and from the server's tables.
 */
package hvst.guojianquan.com.shell;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.SonicJavaScriptInterface;
import hvst.guojianquan.com.view.main.home.searcher.SearcherFragment;
import hvst.guojianquan.com.view.main.home.searcher.WdFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app web page and its JavaScript bridge, search. */
public class PageTest extends ShellScreenTest {

    @Test
    public void loadsTheWebPageAndAnswersItsBridgeCalls() throws Exception {
        signIn("13800000001");
        startMain();
        // The page address points at the test server's own port.
        String url = "http://127.0.0.1:" + server.port() + "/h5/BabyFood/babyfoods";
        BaseFragment.startBrowserFragment(1, url, "宝宝辅食", "1");
        idle();
        Fragment page = top();
        assertTrue(page instanceof BrowserFragment);
        // The title passed in appears in the title bar, and the share button is visible.
        assertEquals("宝宝辅食", text(page, R.id.title_tv));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.right_fenxiang).getVisibility());
        WebView web = (WebView) page.getView().findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // The bridge object registered under the name sonic is fetched from the WebView shadow and
        // called directly.
        SonicJavaScriptInterface bridge = (SonicJavaScriptInterface) shadowOf(web).getJavascriptInterface("sonic");
        bridge.AndroidtoHtml();
        idle();
        // AndroidtoHtml replies by loading a javascript: URL that carries the signed-in phone
        // number.
        assertEquals("javascript:AndroidtoHtml('13800000001')", shadowOf(web).getLastLoadedUrl());
        // A shop link sent through the bridge opens the shop page and records one block read on
        // the server.
        bridge.youZanAndroid("https://shop.example/v2/goods/1", "1", "1", "1");
        await(onTop(ShopPingFragment.class));
        assertEquals(1, table("blockReads").size());
    }

    @Test
    public void searchesAgainAndLoadsTheNextPageOfQuestions() throws Exception {
        String id = signIn("13800000002");
        for (int i = 1; i <= 24; i++) call("zjzxProblem/insertProblem", "userId", id, "title", "出血问题" + i);
        startMain();
        final Fragment search = open(SearcherFragment.newInstance());
        final ViewPager tabs = (ViewPager) search.getView().findViewById(R.id.viewPager);
        // Waits until all four tabs exist before looking for the question tab among the child
        // fragments.
        await(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 4);
        idle();
        Fragment answers = null;
        // The last WdFragment among the children is kept as the question tab.
        for (Fragment f : search.getChildFragmentManager().getFragments()) if (f instanceof WdFragment) answers = f;
        final Fragment wd = answers;
        type(search, R.id.searcher_edit1, "发烧");
        click(search.getView().findViewById(R.id.searcherTtv));
        // This word matches exactly one question.
        await(() -> count(wd) == 1);
        type(search, R.id.searcher_edit1, "没有这个词");
        click(search.getView().findViewById(R.id.searcherTtv));
        // LinearLayout2 is the no-results panel, which shows for a word with no match.
        await(() -> wd.getView().findViewById(R.id.LinearLayout2).getVisibility() == View.VISIBLE);
        // 25 questions hold the word: the new search replaces the list, the no-results panel goes
        type(search, R.id.searcher_edit1, "出血");
        click(search.getView().findViewById(R.id.searcherTtv));
        // The first page holds 10 of the 25 matches.
        await(() -> count(wd) == 10);
        assertEquals(View.GONE, wd.getView().findViewById(R.id.LinearLayout2).getVisibility());
        // loadmore is called by name through reflection instead of a drag gesture.
        ReflectionHelpers.callInstanceMethod(wd.getView().findViewById(R.id.swipeRefresh), "loadmore");
        await(() -> count(wd) == 20);
        RecyclerView rows = list(wd.getView(), R.id.recyclerView);
        // Row 0 and row 10 show that the second page is appended after the first, in insertion
        // order, ten rows per page.
        assertEquals("出血问题1", ((TextView) rows.getChildAt(0).findViewById(R.id.textView1)).getText().toString());
        assertEquals("出血问题11", ((TextView) rows.getChildAt(10).findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void searchesQuestionsAndOpensAResult() throws Exception {
        signIn("13800000001");
        startMain();
        final Fragment search = open(SearcherFragment.newInstance());
        final ViewPager tabs = (ViewPager) search.getView().findViewById(R.id.viewPager);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return tabs.getAdapter() != null && tabs.getAdapter().getCount() == 4;
            }
        });
        idle();
        type(search, R.id.searcher_edit1, "出血");
        click(search.getView().findViewById(R.id.searcherTtv));
        // The question tab is looked up after the search click, and its view is kept for the
        // polling below.
        Fragment answers = null;
        for (Fragment f : search.getChildFragmentManager().getFragments()) if (f instanceof WdFragment) answers = f;
        final View results = answers.getView();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list(results, R.id.recyclerView).getChildCount() == 1;
            }
        });
        // Opening the single result shows the question detail page.
        click(list(results, R.id.recyclerView).getChildAt(0));
        assertTrue(top() instanceof WenTiXiangQingFragment);
    }
}
