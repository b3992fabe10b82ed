/*
 * Binds the form views of LossActivity to the activity's fields and releases them again. The
 * constructor looks each view up by id inside the given root and stores it in the matching field
 * of the target. unbind sets every one of those fields back to null and forgets the target. Use it
 * once in that order, because a second unbind throws.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;

public class LossActivity_ViewBinding<T extends LossActivity> implements Unbinder {
    /**
     * Activity whose fields receive the views; it becomes null after unbind, which is how a
     * repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public LossActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // from source or the view is not of the given class. A layout change that drops or retypes
        // a view therefore fails here at bind time.
        target.etLossName = Utils.findRequiredViewAsType(source, R.id.et_loss_name, "field 'etLossName'", TextView.class);
        target.etLossPhone = Utils.findRequiredViewAsType(source, R.id.et_loss_phone, "field 'etLossPhone'", TextView.class);
        target.lyLossStation = Utils.findRequiredViewAsType(source, R.id.ly_loss_station, "field 'lyLossStation'", RelativeLayout.class);
        // icon_red, like icon_gray and lineLossIDNo, is bound as a plain View with no type check,
        // so any view class in the layout is accepted.
        target.icon_red = Utils.findRequiredView(source, R.id.icon_red, "field 'icon_red'");
        target.tvLossStation1 = Utils.findRequiredViewAsType(source, R.id.tv_loss_station1, "field 'tvLossStation1'", TextView.class);
        target.tvLossStation2 = Utils.findRequiredViewAsType(source, R.id.tv_loss_station2, "field 'tvLossStation2'", TextView.class);
        target.lyLossLine = Utils.findRequiredViewAsType(source, R.id.ly_loss_line, "field 'lyLossLine'", RelativeLayout.class);
        target.icon_gray = Utils.findRequiredView(source, R.id.icon_gray, "field 'icon_gray'");
        target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
        target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
        target.lyLossTypeParent = Utils.findRequiredViewAsType(source, R.id.ly_loss_type_parent, "field 'lyLossTypeParent'", RelativeLayout.class);
        target.tvLossTypeParent = Utils.findRequiredViewAsType(source, R.id.tv_loss_type_parent, "field 'tvLossTypeParent'", TextView.class);
        target.lyLossTypeChild = Utils.findRequiredViewAsType(source, R.id.ly_loss_type_child, "field 'lyLossTypeChild'", RelativeLayout.class);
        target.tvLossTypeChild = Utils.findRequiredViewAsType(source, R.id.tv_loss_type_child, "field 'tvLossTypeChild'", TextView.class);
        target.lay_type_list = Utils.findRequiredViewAsType(source, R.id.lay_type_list, "field 'lay_type_list'", LinearLayout.class);
        target.lyLossTime = Utils.findRequiredViewAsType(source, R.id.ly_loss_time, "field 'lyLossTime'", RelativeLayout.class);
        target.lyLossStartTime = Utils.findRequiredViewAsType(source, R.id.ly_loss_start_time, "field 'lyLossStartTime'", RelativeLayout.class);
        target.lyLossEndTime = Utils.findRequiredViewAsType(source, R.id.ly_loss_end_time, "field 'lyLossEndTime'", RelativeLayout.class);
        target.tvLossTime = Utils.findRequiredViewAsType(source, R.id.tv_loss_time, "field 'tvLossTime'", TextView.class);
        target.tvLossStartTime = Utils.findRequiredViewAsType(source, R.id.tv_loss_start_time, "field 'tvLossStartTime'", TextView.class);
        target.tvLossEndTime = Utils.findRequiredViewAsType(source, R.id.tv_loss_end_time, "field 'tvLossEndTime'", TextView.class);
        // edtLossDetail and etLossIDNo are checked as EditText, while the name and phone inputs
        // are checked only as TextView. Each field in LossActivity must be declared with a type
        // that accepts the class bound here.
        target.edtLossDetail = Utils.findRequiredViewAsType(source, R.id.edt_loss_detail, "field 'edtLossDetail'", EditText.class);
        target.tvCountNo = Utils.findRequiredViewAsType(source, R.id.tv_count_no, "field 'tvCountNo'", TextView.class);
        // The submit view must be a Button in the layout; a plain TextView fails the check.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", Button.class);
        target.lineLossIDNo = Utils.findRequiredView(source, R.id.line_loss_id_no, "field 'lineLossIDNo'");
        target.lyLossChooseID = Utils.findRequiredViewAsType(source, R.id.ly_loss_choose_id, "field 'lyLossChooseID'", RelativeLayout.class);
        target.lyLossIDNo = Utils.findRequiredViewAsType(source, R.id.ly_loss_id_no, "field 'lyLossIDNo'", RelativeLayout.class);
        target.etLossIDNo = Utils.findRequiredViewAsType(source, R.id.et_loss_id_no, "field 'etLossIDNo'", EditText.class);
        target.tvLossChooseID = Utils.findRequiredViewAsType(source, R.id.tv_loss_choose_id, "field 'tvLossChooseID'", TextView.class);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target once so the null check and all the clearing use the same reference.
        T target = this.target;
        if (target == null) {
            // A second unbind ends here instead of touching the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Each field set in the constructor is cleared, so the activity keeps no references to the
        // bound views.
        target.etLossName = null;
        target.etLossPhone = null;
        target.lyLossStation = null;
        target.icon_red = null;
        target.tvLossStation1 = null;
        target.tvLossStation2 = null;
        target.lyLossLine = null;
        target.icon_gray = null;
        target.tvLine1 = null;
        target.tvLine2 = null;
        target.lyLossTypeParent = null;
        target.tvLossTypeParent = null;
        target.lyLossTypeChild = null;
        target.tvLossTypeChild = null;
        target.lay_type_list = null;
        target.lyLossTime = null;
        target.lyLossStartTime = null;
        target.lyLossEndTime = null;
        target.tvLossTime = null;
        target.tvLossStartTime = null;
        target.tvLossEndTime = null;
        target.edtLossDetail = null;
        target.tvCountNo = null;
        target.tvSubmit = null;
        target.lineLossIDNo = null;
        target.lyLossChooseID = null;
        target.lyLossIDNo = null;
        target.etLossIDNo = null;
        target.tvLossChooseID = null;
        // Clearing the target last marks this binding as spent, which the check above relies on.
        this.target = null;
    }
}
