package com.app.shanghai.library.imagepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanghai.library.imagepicker.ImagePicker;

/**
 * Shows the given pictures and lets the user delete them one by one; leaving hands the pictures
 * left back with result code 1005 under "extra_image_items".
 */
public class ImagePreviewDelActivity extends ImagePreviewBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView delete = barButton("删除");
        delete.setOnClickListener(v -> confirmDelete());
        bar.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void confirmDelete() {
        if (images.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("要删除这张照片吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> deleteCurrent())
                .show();
    }

    /** Drops the picture shown; with none left the screen closes. */
    void deleteCurrent() {
        images.remove(current);
        if (images.isEmpty()) {
            onBackPressed();
            return;
        }
        current = Math.min(current, images.size() - 1);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(current, false);
        updateTitle();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images);
        setResult(ImagePicker.RESULT_CODE_BACK, intent);
        finish();
    }
}
