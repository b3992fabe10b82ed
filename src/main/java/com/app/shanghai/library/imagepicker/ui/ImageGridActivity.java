package com.app.shanghai.library.imagepicker.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanghai.library.imagepicker.ImagePicker;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.library.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the device's media store (or takes one with the camera when started with
 * "TAKE"), following ImagePicker's settings: several up to the limit in multi mode, else one,
 * cropped in the frame when crop is on. Ends with result code 1004 and the picked items under
 * "extra_result_items".
 */
public class ImageGridActivity extends AppCompatActivity {

    static final int REQUEST_PERMISSION_STORAGE = 1;

    private ImagePicker picker;
    private final List<ImageItem> images = new ArrayList<>();
    private GridAdapter adapter;
    private TextView confirm;
    private FrameLayout cropPanel;
    private CropImageView cropView;
    private boolean takeOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        picker.clearSelectedImages();
        takeOnly = getIntent().getBooleanExtra(ImagePicker.EXTRA_TAKE, false);
        buildViews();
        if (takeOnly) {
            takePicture();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
        }
    }

    int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private TextView barButton(String text) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(15), 0, dp(15), 0);
        return button;
    }

    private void buildViews() {
        FrameLayout root = new FrameLayout(this);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.parseColor("#303135"));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = barButton("返回");
        back.setOnClickListener(v -> finish());
        TextView title = barButton("图片");
        title.setGravity(Gravity.CENTER_VERTICAL);
        confirm = barButton("完成");
        confirm.setOnClickListener(v -> {
            if (picker.getSelectImageCount() > 0) {
                returnResult();
            }
        });
        confirm.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.GONE);
        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        page.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(page);

        cropPanel = new FrameLayout(this);
        cropPanel.setBackgroundColor(Color.BLACK);
        cropView = new CropImageView(this);
        cropPanel.addView(cropView);
        LinearLayout cropBar = new LinearLayout(this);
        cropBar.setBackgroundColor(Color.parseColor("#99000000"));
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(v -> {
            cropPanel.setVisibility(View.GONE);
            if (takeOnly) {
                finish();
            }
        });
        TextView done = barButton("确定");
        done.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        done.setOnClickListener(v -> saveCrop());
        cropBar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        cropBar.addView(done, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        cropPanel.addView(cropBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48), Gravity.BOTTOM));
        cropPanel.setVisibility(View.GONE);
        root.addView(cropPanel);
        setContentView(root);
        updateConfirm();
    }

    private void updateConfirm() {
        confirm.setText(picker.getSelectImageCount() > 0
                ? "完成(" + picker.getSelectImageCount() + "/" + picker.getSelectLimit() + ")" : "完成");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Reads the media store's pictures, newest first, on a worker thread. */
    void loadImages() {
        new Thread(() -> {
            final List<ImageItem> found = queryImages();
            runOnUiThread(() -> {
                images.clear();
                images.addAll(found);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    List<ImageItem> queryImages() {
        List<ImageItem> found = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return found;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                found.add(new ImageItem(cursor.getString(0), path, cursor.getLong(2), cursor.getInt(3),
                        cursor.getInt(4), cursor.getString(5), cursor.getLong(6)));
            }
        } finally {
            cursor.close();
        }
        return found;
    }

    void takePicture() {
        if (!picker.takePicture(this, ImagePicker.REQUEST_CODE_TAKE)) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            if (takeOnly) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != ImagePicker.REQUEST_CODE_TAKE) {
            return;
        }
        File file = picker.getTakeImageFile();
        if (resultCode == RESULT_OK && file != null && file.exists()) {
            ImageItem item = new ImageItem(file.getName(), file.getAbsolutePath(), file.length(), 0, 0, "image/jpeg", System.currentTimeMillis());
            onPicked(item);
        } else if (takeOnly) {
            finish();
        }
    }

    /** One picture chosen (a tap in single mode or a taken photo): crop it or hand it back. */
    void onPicked(ImageItem item) {
        if (picker.isCrop() && !picker.isMultiMode()) {
            showCrop(item);
        } else if (picker.isMultiMode() && !takeOnly) {
            toggle(item);
        } else {
            picker.addSelectedImageItem(item, true);
            returnResult();
        }
    }

    void toggle(ImageItem item) {
        if (picker.isSelect(item)) {
            picker.addSelectedImageItem(item, false);
        } else if (picker.getSelectImageCount() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            picker.addSelectedImageItem(item, true);
        }
        updateConfirm();
        adapter.notifyDataSetChanged();
    }

    private void showCrop(ImageItem item) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(item.path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int screen = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= screen) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(item.path, options);
        if (bitmap == null) {
            Toast.makeText(this, "图片无法读取", Toast.LENGTH_SHORT).show();
            return;
        }
        cropView.setFocusStyle(picker.getStyle());
        cropView.setFocusWidth(picker.getFocusWidth());
        cropView.setFocusHeight(picker.getFocusHeight());
        cropView.setImageBitmap(bitmap);
        cropPanel.setVisibility(View.VISIBLE);
    }

    private void saveCrop() {
        Bitmap cropped = cropView.getCropBitmap(picker.getOutPutX(), picker.getOutPutY(), picker.isSaveRectangle());
        if (cropped == null) {
            return;
        }
        File file = new File(ImagePicker.getCacheFolder(this), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        picker.clearSelectedImages();
        picker.addSelectedImageItem(new ImageItem(file.getName(), file.getAbsolutePath(), file.length(),
                cropped.getWidth(), cropped.getHeight(), "image/jpeg", System.currentTimeMillis()), true);
        returnResult();
    }

    void returnResult() {
        Intent intent = new Intent();
        intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(picker.getSelectedImages()));
        setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
        finish();
    }

    /** The camera cell (when shown) and then the pictures, a tick on the selected ones. */
    class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private boolean cameraCell() {
            return picker.isShowCamera();
        }

        @Override
        public int getItemCount() {
            return images.size() + (cameraCell() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return cameraCell() && position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : getResources().getDisplayMetrics().widthPixels / 4;
            FrameLayout cell = new FrameLayout(ImageGridActivity.this);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setPadding(2, 2, 2, 2);
            if (viewType == 0) {
                TextView camera = new TextView(ImageGridActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setTextColor(Color.WHITE);
                camera.setBackgroundColor(Color.parseColor("#555555"));
                cell.addView(camera);
            } else {
                ImageView image = new ImageView(ImageGridActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(Color.parseColor("#E0E0E0"));
                cell.addView(image);
                TextView check = new TextView(ImageGridActivity.this);
                check.setGravity(Gravity.CENTER);
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(Color.parseColor("#1E88E5"));
                check.setText("✓");
                cell.addView(check, new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.END));
            }
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            if (getItemViewType(position) == 0) {
                cell.setOnClickListener(v -> takePicture());
                return;
            }
            final ImageItem item = images.get(position - (cameraCell() ? 1 : 0));
            ImageView image = (ImageView) cell.getChildAt(0);
            if (picker.getImageLoader() != null) {
                picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, image, image.getWidth(), image.getHeight());
            }
            cell.getChildAt(1).setVisibility(picker.isSelect(item) ? View.VISIBLE : View.GONE);
            cell.setOnClickListener(v -> onPicked(item));
        }
    }
}
