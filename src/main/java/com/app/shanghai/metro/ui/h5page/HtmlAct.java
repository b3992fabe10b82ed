/*
 * Shows HTML content from an HtmlBean as styled text in a TextView, with images loaded
 * asynchronously through HtmlImageGetter. initView fetches the bean from the navigator, and both
 * the title setup and initData read it. initData parses the bean's content into a Spanned and sets
 * it on the text view, and each image is redrawn later as its bitmap arrives.
 */
package com.app.shanghai.metro.ui.h5page;

import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.Navigator;

public class HtmlAct extends BaseActivity {

    @BindView(R.id.tv)
    TextView tv;
    private Spanned htmlContent;
    private Html.ImageGetter imageGetter;
    private HtmlBean bean;

    public HtmlAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_html;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void setActionBar() {
        // Reads the bean that initView stores, so it depends on initView having run first.
        setActivityTitle(bean.getTitleName());
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        bean = (HtmlBean) Navigator.getBean(this);
    }

    @Override
    public void initData() {
        try {
            // The getter is created even when bean is null. Any exception while parsing or setting
            // text is caught and only printed, leaving the text view unchanged.
            imageGetter = new HtmlImageGetter(HtmlAct.this);
            if (bean != null) {
                htmlContent = Html.fromHtml(bean.getTinyContent(), imageGetter, null);
                tv.setText(htmlContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
