/*
 * Full-screen dialog that shows lines in a three-column grid and reports the ones whose isSelected
 * flag is set. onCreate inflates the layout, wires the click targets and adapter, then loads the
 * lines and collects the flagged ones into selectedLines. Both confirm controls pass buildResult()
 * to the registered listener and close the dialog; cancel and close only dismiss it.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Line;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LossLineSelectDialog extends Dialog implements View.OnClickListener {
    private Button confirmButton;
    private TextView confirmText;
    private View closeView;
    private TextView cancelText;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<Line, BaseViewHolder> adapter;
    private ImageView imageView;
    private OnLinesSelectListener listener;
    Context context;
    /**
     * Filled by updateSelectedLines and read by buildResult, so buildResult needs onCreate to have
     * run first.
     */
    List<Line> selectedLines;
    /**
     * May be null; then the adapter keeps its initial data and selectedLines stays empty.
     */
    private ArrayList<Line> lines;

    public interface OnLinesSelectListener {
        Class HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Receives null when no line was selected, otherwise a map with the keys "name" and "id".
         */
        void onSelected(HashMap hashMap);
    }

    public LossLineSelectDialog(Context context, ArrayList<Line> lines) {
        super(context);
        this.context = context;
        this.lines = lines;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(604242299, null));
        // A ColorDrawable of 0 is fully transparent, and -1 by -1 is MATCH_PARENT on both axes, so
        // the window spans the screen with no background of its own.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(-1, -1);
        initViews();
        // Must follow initViews, because it writes into the adapter created there.
        updateSelectedLines();
    }

    private void initViews() {
        this.confirmText = (TextView) findViewById(R.id.confirm);
        this.cancelText = (TextView) findViewById(R.id.cancel);
        this.recyclerView = (RecyclerView) findViewById(R.id.rc_lines);
        this.closeView = findViewById(R.id.close);
        this.imageView = (ImageView) findViewById(R.id.imageView);
        this.confirmButton = (Button) findViewById(R.id.confirm_button);
        this.closeView.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.confirmText.setOnClickListener(this);
        this.cancelText.setOnClickListener(this);
        this.adapter = new LossLineAdapter(this, 604242189);
        this.adapter.setOnItemClickListener(new LineItemClickListener(this));
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.recyclerView.setAdapter(this.adapter);
    }

    public void updateSelectedLines() {
        if (this.lines != null) {
            this.adapter.setNewData(this.lines);
        }
        this.selectedLines = new ArrayList();
        if (this.lines != null) {
            for (Line line : this.lines) {
                if (line.isSelected) {
                    this.selectedLines.add(line);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                return;
            case R.id.close:
                dismiss();
                return;
            case R.id.confirm:
                // The dialog is dismissed whether or not a listener is set; confirm_button below
                // behaves the same way.
                if (this.listener != null) {
                    this.listener.onSelected(buildResult());
                }
                dismiss();
                return;
            case R.id.confirm_button:
                if (this.listener != null) {
                    this.listener.onSelected(buildResult());
                }
                dismiss();
                return;
            default:
                return;
        }
    }

    public HashMap buildResult() {
        String ids;
        // An empty selection yields null rather than empty strings.
        if (this.selectedLines.size() == 0) {
            return null;
        }
        String names = "";
        ids = "";
        for (Line line : this.selectedLines) {
            // For example, lines with short names "1" and "2" and numbers "01" and "02" build
            // "1,2," and "01,02,"; trimming the trailing comma gives name "1,2" and id "01,02".
            names = names + line.lineNameShort + ",";
            ids = ids + line.lineNo + ",";
        }
        if (!names.equals("")) {
            names = names.substring(0, names.length() - 1);
        }
        if (!ids.equals("")) {
            ids = ids.substring(0, ids.length() - 1);
        }
        HashMap<String, String> result = new HashMap();
        result.put("name", names);
        result.put("id", ids);
        return result;
    }

    public void setOnSelectListener(OnLinesSelectListener listener) {
        this.listener = listener;
    }
}
