/*
 * Full-screen dialog that lists merchants and lets the user pick or open one. onCreate inflates
 * the layout and calls initViews, which wires the close controls and builds a MerchantAdapter with
 * two click listeners. Those listeners read this dialog's context and listener fields. If no list
 * was given, the list stored under "openList" is loaded instead. If that is also null, no adapter
 * is set and the list stays empty.
 */
package com.app.shanghai.metro.ui.ticket.merchant;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.widget.HorizontalDivider;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QrMerchantDialog extends Dialog implements View.OnClickListener {
    /**
     * Read by MerchantItemClickListener, which casts it to MainActivity.
     */
    Context context;

    private ImageView ivClose;

    private RecyclerView rvMerchants;

    private View cancelView;

    private BaseQuickAdapter<QrMarchant, BaseViewHolder> adapter;

    private List<QrMarchant> merchants;

    /**
     * Set only by the three-argument constructor and read by MerchantChildClickListener; it may be
     * null.
     */
    MerchantSelectListener listener;

    /**
     * Leaves listener null, so taps on the open button are ignored.
     */
    public QrMerchantDialog(Context context, List<QrMarchant> merchants) {
        super(context);
        this.context = context;
        this.merchants = merchants;
    }

    public QrMerchantDialog(Context context, List<QrMarchant> merchants, MerchantSelectListener listener) {
        super(context);
        this.context = context;
        this.merchants = merchants;
        this.listener = listener;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.dialog_merchants, null));

        // The transparent background, plus a match-parent size in both directions, makes the
        // dialog window fill the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(-1, -1);
        // Must run after setContentView, because it looks up views in the inflated layout.
        initViews();
    }

    private void initViews() {
        ivClose = findViewById(R.id.iv_close);
        rvMerchants = findViewById(R.id.rv_merchants);
        cancelView = findViewById(R.id.cancel_view);

        // Both the close icon and the cancel view dismiss the dialog through onClick.
        ivClose.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // A null list falls back to the saved "openList"; an empty list is kept as it is and shows
        // no rows.
        if (merchants == null) {
            merchants = SharePreferenceUtils.getList("openList", QrMarchant.class);

        }

        // Without any list no adapter is created, and later calls to setMerchants have nothing to
        // update.
        if (merchants != null) {
            this.adapter = new MerchantAdapter(this, R.layout.item_merchant, merchants);

            adapter.setOnItemChildClickListener(new MerchantChildClickListener(this));
            adapter.setOnItemClickListener(new MerchantItemClickListener(this));

            rvMerchants.setLayoutManager(new LinearLayoutManager(context));
            rvMerchants.addItemDecoration(new HorizontalDivider(context));
            rvMerchants.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public interface MerchantSelectListener {
        Class VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onMerchantSelected(String from);
    }

    /**
     * Before onCreate the adapter is null, so only the field changes, and initViews uses it later.
     * After onCreate, a null argument makes the adapter show the saved "openList", while the field
     * stays null.
     */
    public void setMerchants(List<QrMarchant> merchants) {
        this.merchants = merchants;
        if (adapter != null) {
            if (merchants == null) {
                merchants = SharePreferenceUtils.getList("openList", QrMarchant.class);
            }
            adapter.setNewData(merchants);
        }
    }
}
