package welvetra.yang.gonglue.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.ad.TopBarActivity;
import welvetra.yang.gonglue.entity.SkillModel;
import welvetra.yang.gonglue.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends TopBarActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    /**
     * The model travels as a Serializable extra, and initView reads it back under the same
     * "skillModel" key.
     */
    public static void start(Context context, SkillModel skillModel) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("skillModel", skillModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity expects this extra; without it, model is null and the next line throws.
        SkillModel model = (SkillModel) getIntent().getSerializableExtra("skillModel");
        topBar.setTitle(model.title);
        loadArticle(model.url);
        showAd();
    }

    private void loadArticle(final String url) {
        showLoading("加载中...");
        // Jsoup.connect(url).get() does blocking network I/O, which Android forbids on the main
        // thread, so the fetch runs on its own thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    final Element document = Jsoup.connect(url).get();
                    Elements content = document.getElementsByClass("entry-content");
                    // Images and links are selected from the whole document, but they belong to
                    // the same tree as content, so these edits appear in content.html().
                    Elements imgs = document.getElementsByTag("img");
                    for (Element img : imgs) {
                        // A width of 100% with automatic height scales each image to the WebView's
                        // width and keeps its aspect ratio.
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements tags = document.getElementsByTag("a");
                    for (Element tag : tags) {
                        // Removing href leaves link text in place but makes it impossible to
                        // follow.
                        tag.removeAttr("href");
                    }
                    content.removeClass("wpcom_keyword_link");
                    Elements copyRight = document.getElementsByClass("entry-copyright");
                    if (copyRight != null) {
                        copyRight.remove();
                    }
                    // html() joins the inner HTML of every matched element; if nothing has class
                    // "entry-content", the string is empty and the page shows blank.
                    final String s = content.html();
                    // Views may only be touched on the UI thread, so posting through topBar moves
                    // the result back there.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // The article's address is the base URL, so relative links and image
                            // paths in the fragment resolve against the article's site.
                            webView.loadDataWithBaseURL(url, s, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();

    }
}
