/*
 * A five-tab bottom bar whose icons and labels can come from a picture model cached in shared
 * preferences. Each tab has a normal image view and a pressed image view. A tap on one of five
 * container views is mapped to a position, and setSelectTab first resets every tab through clean.
 * It then redraws the chosen tab with its pressed image and the selected color value, and swaps
 * which of its two images is visible. Finally it reports the position to the registered listener,
 * if there is one.
 */
package com.app.shanghai.metro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.spmodel.PictureCacheModel;
import com.app.shanghai.metro.utils.BitmapUtil;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

public class MainBottomNavigationView extends RelativeLayout implements View.OnClickListener {

    private ImageView iv1, iv1Click;
    private ImageView iv2, iv2Click;
    private ImageView iv3, iv3Click;
    private ImageView iv4, iv4Click;
    private ImageView iv5, iv5Click;
    private TextView mTab1, mTab2, mTab3, mTab4, mTab5;
    /**
     * Null when nothing is cached under the key. Every getter call below is guarded, so a missing
     * cache passes an empty string instead of throwing a NullPointerException.
     */
    private PictureCacheModel picutreModel;

    public MainBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    private void init() {
        // Read once, at construction. A later change to the stored object is not seen by this
        // view.
        picutreModel = SharePreferenceUtils.getObject("PICTUREKEY", PictureCacheModel.class);
        setBackgroundResource(605028603);
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // children.
        inflate(getContext(), 604242312, this);
        // Lets children draw outside this bar's bounds instead of being clipped to them.
        setClipChildren(false);
        mTab1 = findViewById(604964097);
        mTab1 = findViewById(604964097);
        mTab2 = findViewById(604964100);
        mTab3 = findViewById(604963092);
        mTab4 = findViewById(604964104);
        mTab5 = findViewById(604964108);

        iv1 = findViewById(604962951);
        iv1Click = findViewById(604964096);
        iv2 = findViewById(604962955);
        iv2Click = findViewById(604964099);
        iv3 = findViewById(604962959);
        iv3Click = findViewById(604964110);
        iv4 = findViewById(604964102);
        iv4Click = findViewById(604964103);
        iv5 = findViewById(604964106);
        iv5Click = findViewById(604964107);
        // Click listeners go on five container views. The icons and labels looked up above get no
        // listener in this code.
        findViewById(604964095).setOnClickListener(this);
        findViewById(604964098).setOnClickListener(this);
        findViewById(604964109).setOnClickListener(this);
        findViewById(604964101).setOnClickListener(this);
        findViewById(604964105).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The third container registered above maps to position 2 and the fourth to position 3.
        // The cases are matched by id, not by the order in which the listeners were registered.
        switch (v.getId()){
            case 604964095:
                setSelectTab(0);
                break;
            case 604964098:
                setSelectTab(1);
                break;
            case 604964101:
                setSelectTab(3);
                break;
            case 604964105:
                setSelectTab(4);
                break;
            case 604964109:
                setSelectTab(2);
                break;
            default:
                break;
        }
    }

    private void clean() {
        // Every normal image is drawn with the same color value. Each pressed-image call below
        // passes the same label view as its normal call but null in the last argument.
        BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_1Normal() : "", 604176392, iv1, mTab1,picutreModel != null ? picutreModel.getMen1Text() : "",605028390);
        BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_2Normal() : "", 604176405, iv2, mTab2,picutreModel != null ? picutreModel.getMen2Text() : "",605028390);
        BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_3Normal() : "", 604176402, iv3, mTab3,picutreModel != null ? picutreModel.getMen3Text() : "",605028390);
        BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_4Normal() : "", 604176401, iv4, mTab4,picutreModel != null ? picutreModel.getMen4Text() : "",605028390);
        BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_5Normal() : "", 604176394, iv5, mTab5,picutreModel != null ? picutreModel.getMen5Text() : "",605028390);
        BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_1Pressed() : "", 604176391, iv1Click, mTab1,picutreModel != null ? picutreModel.getMen1Text() : "",null);
        BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_2Pressed() : "", 604176404, iv2Click, mTab2,picutreModel != null ? picutreModel.getMen2Text() : "",null);
        BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_3Pressed() : "", 604176402, iv3Click, mTab3,picutreModel != null ? picutreModel.getMen3Text() : "",null);
        BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_4Pressed() : "", 604176400, iv4Click, mTab4,picutreModel != null ? picutreModel.getMen4Text() : "",null);
        BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_5Pressed() : "", 604176393, iv5Click, mTab5,picutreModel != null ? picutreModel.getMen5Text() : "",null);
        // After the redraw only the normal images are visible. setSelectTab then flips one pair
        // back.
        iv1.setVisibility(VISIBLE);
        iv2.setVisibility(VISIBLE);
        iv3.setVisibility(VISIBLE);
        iv4.setVisibility(VISIBLE);
        iv5.setVisibility(VISIBLE);
        iv1Click.setVisibility(GONE);
        iv2Click.setVisibility(GONE);
        iv3Click.setVisibility(GONE);
        iv4Click.setVisibility(GONE);
        iv5Click.setVisibility(GONE);
    }


    /**
     * Optional. setSelectTab skips the callback while this is null.
     */
    private OnTabSelectListener mListener;

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    public interface OnTabSelectListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onTabSelect(int position);
    }

    /**
     * Any int is accepted. Outside 0..4 every tab stays in its normal state and the listener still
     * receives the position, so setSelectTab(7) clears all tabs and reports 7.
     */
    public void setSelectTab(int position) {
        // clean must run first, or a tab chosen earlier would keep its pressed image visible next
        // to the new one.
        clean();
        switch (position) {
            case 0:
                // Redraws the chosen tab's pressed image with the selected color value in place of
                // the null that clean used.
                BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_1Pressed() : "", 604176391, iv1Click, mTab1,picutreModel != null ? picutreModel.getMen1Text() : "",605028392);
                iv1Click.setVisibility(VISIBLE);
                iv1.setVisibility(GONE);
                break;
            case 1:
                BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_2Pressed() : "", 604176404, iv2Click, mTab2,picutreModel != null ? picutreModel.getMen2Text() : "",605028392);
                iv2Click.setVisibility(VISIBLE);
                iv2.setVisibility(GONE);
                break;
            case 2:
                BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_3Pressed() : "", 604176402, iv3Click, mTab3,picutreModel != null ? picutreModel.getMen3Text() : "",605028392);
                iv3Click.setVisibility(VISIBLE);
                iv3.setVisibility(GONE);
                break;
            case 3:
                BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_4Pressed() : "", 604176400, iv4Click, mTab4,picutreModel != null ? picutreModel.getMen4Text() : "",605028392);
                iv4Click.setVisibility(VISIBLE);
                iv4.setVisibility(GONE);
                break;
            case 4:
                BitmapUtil.setTopDrawable(getContext(),picutreModel != null ? picutreModel.getMenu_5Pressed() : "", 604176393, iv5Click, mTab5,picutreModel != null ? picutreModel.getMen5Text() : "",605028392);
                iv5Click.setVisibility(VISIBLE);
                iv5.setVisibility(GONE);
                break;
            default:
                break;
        }
        // Also fires for selection made from code, and taps reach it too, since onClick routes
        // through this method.
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }
}
