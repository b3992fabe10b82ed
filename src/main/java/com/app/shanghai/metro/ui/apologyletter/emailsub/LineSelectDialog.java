/*
 * Shows a full-screen dialog where the user picks metro lines from a three-column grid or turns on
 * a select-all toggle, then reports the choice on confirm. Selection is held in two places: the
 * selectAll field and the isSelected flag on each Line, which the adapter and
 * LineItemClickListener also read and write. Whenever selectAll becomes true the per-line flags
 * are reset, so the toggle and the individual marks are not both active. Confirm builds a JSON
 * list of lineNo values, refuses an empty one with a toast, and passes selectAll and that JSON to
 * the OnConfirmListener before dismissing.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.utils.JsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LineSelectDialog extends Dialog implements View.OnClickListener {

    /**
     * The isSelected flags of these Line objects are changed in place here and by the row
     * listener, so the caller's objects carry the picks after the dialog closes.
     */
    private ArrayList<Line> lines;

    private RecyclerView recyclerView;
    private View cancelView;
    private TextView toggleView;
    private ImageView checkIcon;
    private Button confirmButton;

    private BaseQuickAdapter<Line, BaseViewHolder> adapter;

    private OnConfirmListener listener;

    /**
     * Starts true until refresh recomputes it from the flags; getSelectedLinesJson and the confirm
     * listener both read it.
     */
    boolean selectAll = true;

    /**
     * Package-visible so the adapter and row listener can resolve colours through it.
     */
    Context context;

    public LineSelectDialog(Context context, ArrayList<Line> lines) {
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

        View view = getLayoutInflater().inflate(R.layout.dialog_line_select, null);
        setContentView(view);

        // A transparent window background and match_parent size let the inflated layout fill the
        // screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // refresh uses the adapter and toggle views set up by initViews, so it must come after it;
        // an outside call to refresh works only once the dialog has been created.
        initViews();
        refresh();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recy_line);
        cancelView = findViewById(R.id.v_cancel);
        toggleView = (TextView) findViewById(R.id.tv_line_name);
        checkIcon = (ImageView) findViewById(R.id.iv_check);
        confirmButton = (Button) findViewById(R.id.btn_confirm);

        toggleView.setText(context.getString(R.string.full_selected));

        cancelView.setOnClickListener(this);
        toggleView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        adapter = new LineSelectAdapter(this, R.layout.item_line_select);
        adapter.setOnItemClickListener(new LineItemClickListener(this));

        // Three lines per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }

    public void refresh() {
        if (lines != null) {
            adapter.setNewData(lines);
        }
        // Example: with lines A and B both flagged, selectAll becomes true and updateToggleState
        // clears both flags; with an empty or null list it becomes false.
        selectAll = isAllSelected();
        updateToggleState();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_cancel:
                dismiss();
                break;
            case R.id.tv_line_name:
                // Either direction ends with all flags false: turning on clears them inside
                // updateToggleState, turning off clears them on the next call, so after switching
                // off no line is picked until the user taps some.
                selectAll = !selectAll;
                updateToggleState();
                clearSelection();
                break;
            case R.id.btn_confirm:
                // The JSON is parsed back only to count entries; an empty result (no lines, or
                // select-all off with nothing flagged) stops here with a toast and leaves the
                // dialog open.
                List<String> selectedLines = JsonUtil.jsonToList(getSelectedLinesJson(), String.class);

                if (selectedLines.size() == 0) {
                    ToastUtil.showToast(context.getString(R.string.select_line_and_try_again));
                    break;
                }

                if (listener != null) {
                    // The JSON is built again here; nothing changes between the two calls, so both
                    // hold the same lines.
                    listener.onConfirm(selectAll, getSelectedLinesJson());
                }

                dismiss();
                break;
        }
    }

    public String getSelectedLinesJson() {
        List<String> list = new ArrayList<>();
        if (selectAll && lines != null) {
            for (Line line : lines) {
                list.add(line.lineNo);
            }
        } else if (lines != null) {
            for (Line line : lines) {
                if (line.isSelected) {
                    list.add(line.lineNo);
                }
            }
        }

        return JsonUtil.objetcToJson(list);
    }

    /**
     * Trace: for [selected, unselected] the first pass sets true, the second resets it to false
     * and stops; an empty or null list never enters the loop and yields false.
     */
    public boolean isAllSelected() {
        boolean allSelected = false;
        if (lines != null) {
            for (Line line : lines) {
                if (!line.isSelected) {
                    allSelected = false;
                    break;
                }
                allSelected = true;
            }
        }
        return allSelected;
    }

    /**
     * Also called by the row listener after each tap; clearSelection here needs the adapter, so
     * this runs only after initViews.
     */
    public void updateToggleState() {
        if (selectAll) {
            checkIcon.setVisibility(View.VISIBLE);
            toggleView.setBackgroundResource(R.drawable.bg_selected);
            toggleView.setTextColor(context.getResources().getColor(R.color.tv_selected));
            clearSelection(); // 全选时清除单选状态
        } else {
            checkIcon.setVisibility(View.GONE);
            toggleView.setBackgroundResource(R.drawable.bg_normal);
            toggleView.setTextColor(context.getResources().getColor(R.color.tv_normal));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row so bindLine redraws from the cleared flags; it runs
     * even when lines is null.
     */
    public void clearSelection() {
        if (lines != null) {
            for (Line line : lines) {
                line.isSelected = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public interface OnConfirmListener {
        Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Receives selectAll and the JSON list built by getSelectedLinesJson.
         */
        void onConfirm(boolean isAllSelected, String selectedLines);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
