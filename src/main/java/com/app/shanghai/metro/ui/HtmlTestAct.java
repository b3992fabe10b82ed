/*
 * Shows a fixed block of HTML in a TextView. onCreate inflates activity_test_html and builds the
 * markup as one string literal of paragraphs and img tags. It converts that markup to a Spanned
 * with Html.fromHtml, passing an HtmlImageGetter bound to this activity, and sets the result as
 * the view's text. All of this happens once, on the main thread, inside onCreate.
 */
package com.app.shanghai.metro.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class HtmlTestAct extends Activity {

    /**
     * These fields are filled in onCreate and stay null before it runs.
     */
    TextView contentView;
    Spanned htmlContent;
    Html.ImageGetter imageGetter;

    public HtmlTestAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_html);
        // Must come after setContentView, because findViewById searches the layout just inflated;
        // called earlier, it returns null.
        contentView = findViewById(R.id.tv_content);

        // The newlines in the literal do not create visual gaps, because Html.fromHtml collapses
        // whitespace and spacing comes from the p tags. For img tags Html reads only src, so the
        // alt and style attributes have no effect. The &amp; in each src is decoded to & before
        // the URL reaches the image getter.
        String html = "<p>我啊，作为一名美女纸，每天都过得很养生！</p>\n" +
                "\n" +
                "<p><img alt=\"轻松一刻：他们的泳池戏水，比白百何还大尺度\" src=\"http://cms-bucket.nosdn.127.net/7d9bec514bbc4c70a714d2873056eea820170628162158.png?imageView&amp;thumbnail=550x0\" style=\"margin:0px auto\" /></p>\n" +
                "\n" +
                "<p><img alt=\"轻松一刻：他们的泳池戏水，比白百何还大尺度\" src=\"http://cms-bucket.nosdn.127.net/2ced51e310fd457ebc1a1cf81625f19720170628162158.png?imageView&amp;thumbnail=550x0\" style=\"margin:0px auto\" /></p>\n" +
                "\n" +
                "<p><img alt=\"轻松一刻：他们的泳池戏水，比白百何还大尺度\" src=\"http://cms-bucket.nosdn.127.net/1eb429e9e03d46d6bc545e141eef3cc420170628162158.png?imageView&amp;thumbnail=550x0\" style=\"margin:0px auto\" /></p>\n" +
                "\n" +
                "<p><img alt=\"轻松一刻：他们的泳池戏水，比白百何还大尺度\" src=\"http://cms-bucket.nosdn.127.net/1e6899900d184ab099bb986d1c26465b20170628162158.png?imageView&amp;thumbnail=550x0\" style=\"margin:0px auto\" /></p>\n" +
                "\n" +
                "<p>就刚刚我又吃了一只红枣味的冰淇淋，感觉特补。</p>\n" +
                "\n" +
                "<p><img alt=\"轻松一刻：他们的泳池戏水，比白百何还大尺度\" src=\"http://cms-bucket.nosdn.127.net/caecaa9c52ce430395019435183aac3020170628162158.png?imageView&amp;thumbnail=550x0\" style=\"margin:0px auto\" /></p>\n" +
                "\n" +
                "<p>嗯，我的口号是：熬最晚的夜，用最贵的眼霜。</p>\n" +
                "\n" +
                "<p><img alt=\"轻松一刻：他们的泳池戏水，比白百何还大尺度\" src=\"http://cms-bucket.nosdn.127.net/e8bba7f29c424be09a8518784b4f593c20170628162158.png?imageView&amp;thumbnail=550x0\" style=\"margin:0px auto\" /></p>\n" +
                "\n" +
                "<p><img alt=\"轻松一刻：他们的泳池戏水，比白百何还大尺度\" src=\"http://cms-bucket.nosdn.127.net/90f5b119773646d9851054d18e9af71820170628162158.png?imageView&amp;thumbnail=550x0\" style=\"margin:0px auto\" /></p>\n" +
                "\n" +
                "<p><img alt=\"轻松一刻：他们的泳池戏水，比白百何还大尺度\" src=\"http://cms-bucket.nosdn.127.net/f8f3f5c115a84db3837ab504fece1faa20170628162251.png?imageView&amp;thumbnail=550x0\" style=\"margin:0px auto\" /></p>\n" +
                "\n" +
                "<p>晒最毒的太阳，抹最贵的防晒霜。</p>";

        imageGetter = new HtmlImageGetter(this);
        // Html.fromHtml calls imageGetter.getDrawable once for each img tag, passing its src,
        // while it builds the Spanned. Any work the getter does therefore runs here, before
        // setText. With a null tag handler, tags that Html does not support are ignored.
        htmlContent = Html.fromHtml(html, imageGetter, null);

        contentView.setText(htmlContent);
    }
}
