package com.app.shanghai.metro.ui.arrivalreminding.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.app.shanghai.metro.R;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;

public class RunInfoDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    private String content;
    private Context context;


    public RunInfoDialog(@NonNull Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
        // Never true; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvContent stays null until ButterKnife.bind(this) binds against the layout inflated here,
        // so these two calls must stay in this order.
        setContentView(View.inflate(context, 604242100, null));
        ButterKnife.bind(this);
        // Binding must happen first, because updateContent dereferences tvContent.
        updateContent();
    }

    /**
     * Works only after onCreate has bound tvContent; an earlier call throws NullPointerException.
     */
    public void updateContent() {
        tvContent.setText(content);
    }

    @OnClick
    void onClick(View v) {
        dismiss();
    }

}
