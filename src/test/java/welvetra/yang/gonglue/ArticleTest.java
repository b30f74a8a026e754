/*
 * Checks that taps on the home list and header open ArticleDetailActivity with the right
 * SkillModel. Also checks that the detail page loads an article from a local HTTP server and shows
 * only the stripped body. SkillModel.host is reassigned before the article is built, because
 * addresses are fixed at construction.
 */
package welvetra.yang.gonglue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import welvetra.yang.gonglue.activty.ArticleDetailActivity;
import welvetra.yang.gonglue.entity.SkillModel;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /**
     * Takes the next started intent, checks that it targets the detail screen and returns the
     * article stored under skillModel.
     */
    private SkillModel opened(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (SkillModel) intent.getSerializableExtra("skillModel");
    }

    @Test
    public void gridAndHeaderTapsOpenTheirArticle() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.list);
        // Row 2 of the home list opens the second grid article.
        TestViews.clickRow(list, 2);
        assertEquals(SkillModel.getData2().get(1).url, opened(activity).url);
        activity.findViewById(R.id.info2).performClick();
        assertEquals(SkillModel.getData1().get(1).url, opened(activity).url);
    }

    private ArticleDetailActivity read(SkillModel article) {
        Intent intent = new Intent().putExtra("skillModel", article);
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    @Test
    public void anArticleShowsOnlyItsContent() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below.
        HttpServer site = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        site.createContext("/", exchange -> {
            // Serves files from stubs/site by request path, such as /3.html or /img/3.png.
            byte[] page = Files.readAllBytes(Path.of("stubs/site", exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        site.start();
        // Set before getData2 builds the article, so its url points at this server.
        SkillModel.host = "http://localhost:" + site.getAddress().getPort() + "/";
        try {
            SkillModel article = SkillModel.getData2().get(0);
            ArticleDetailActivity activity = read(article);
            ShadowWebView web = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView));
            TestViews.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
            String html = web.getLastLoadDataWithBaseURL().data;
            // The page is loaded as data with the article address as its base, so relative image
            // paths still resolve.
            assertEquals(article.url, web.getLastLoadDataWithBaseURL().baseUrl);
            assertTrue(html.contains("看配料表") && html.contains("width=\"100%\"") && html.contains("下一篇"));
            assertFalse(html.contains("href") || html.contains("版权") || html.contains("评论区"));
        } finally {
            // Stopped even when an assertion fails, so the port is freed.
            site.stop(0);
        }
    }

    @Test
    public void anUnreachableArticleEndsInTheFailureTip() throws Exception {
        SkillModel.host = "http://localhost:9/";
        ArticleDetailActivity activity = read(SkillModel.getData2().get(0));
        // An unreachable host must end in this failure tip.
        TestViews.waitFor(() -> TestViews.dialogText().contains("加载失败，请重试！"));
    }
}
