/*
 * Reacts to taps on merchant rows. Merchant 100002 passes several checks in turn (storage
 * permission, travel record, loaded pay types, tip text) before the channel picker dialog opens.
 * 100006 and 100005 open their merchant page only while not yet opened, and all other ids do
 * nothing.
 */
package com.app.shanghai.metro.ui.payset;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.widget.MessageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

class QrMarchantClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Package-private so PaySelectListenerImpl and, through it, SureClickListener can reach the
     * activity and its presenter.
     */
    final PaySetActivity activity;


    QrMarchantClickListener(PaySetActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QrMarchant item = (QrMarchant) adapter.getItem(position);
        switch (item.merchantId) {
            case "100002":
                // This only checks the permission and never requests it, so a user who has not
                // granted it gets the failure toast.
                if (activity.permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // An existing travel record blocks switching before the pay types or tip text
                    // are looked at.
                    if (AppDataStore.hasTravelRecord(activity)) {
                        MessageDialog dialog = new MessageDialog(activity, activity.getString(R.string.hint),
                                activity.getString(R.string.travle_records_can_not_switch), false, null);
                        dialog.show();
                        return;
                    }
                    // When the types are not loaded yet, the tap starts a load and shows nothing,
                    // so the user must tap again.
                    if (activity.payTypes != null) {
                        if (!TextUtils.isEmpty(activity.tipText)) {
                            MessageDialog dialog = new MessageDialog(activity, activity.getString(R.string.hint), activity.tipText, false, null);
                            dialog.showDialog().setSureValue(activity.getString(R.string.I_know));
                            return;
                        }
                        // activity.payTypes is passed directly, and the dialog filters that list
                        // in place.
                        final PaySetDiaolog dialog = new PaySetDiaolog(activity, activity.payTypes, new PaySelectListenerImpl(this));
                        dialog.show();
                    } else {
                        activity.presenter.loadPayTypes();
                    }
                } else {
                    activity.showToast(activity.getString(R.string.permission_failed));

                }
                break;
            case "100006":
                if (!item.state) {
                    Navigator.startMerchantOpen(activity, "100006");
                }
                break;
            case "100005":
                if (!item.state) {
                    Navigator.startMerchantOpen(activity, "100005");
                }

                break;
            case "100009":
            case "100008":
            case "100007":
            default:
                break;
        }
    }


}
