/*
 * Process-wide singleton that carries the picker's settings and the running selection between the
 * picking screens. Callers configure it, screens read the settings, and selections are added and
 * removed here, so every screen sees the same list. takePicture starts the camera and keeps the
 * target file so that the result handler can read it back. The constants are the intent keys and
 * the result and request codes shared by the screens.
 */
package com.app.shanghai.library.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.library.imagepicker.loader.ImageLoader;
import com.app.shanghai.library.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * The image picker's shared settings (camera, crop, how many, crop frame and output size) and the
 * pictures selected so far. Screens set it up, then start ImageGridActivity for a result: result
 * code {@link #RESULT_CODE_ITEMS} with {@link #EXTRA_RESULT_ITEMS}, or, from a preview,
 * {@link #RESULT_CODE_BACK} with {@link #EXTRA_IMAGE_ITEMS}.
 */
public class ImagePicker {

    /**
     * Intent key for the final list of selected items.
     */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /**
     * Intent key for an item list passed to and from a preview.
     */
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";
    /**
     * Intent extra key; its use is outside these files.
     */
    public static final String EXTRA_TAKE = "TAKE";
    /**
     * Result code returned with the final selection.
     */
    public static final int RESULT_CODE_ITEMS = 1004;
    /**
     * Result code returned when coming back from a preview.
     */
    public static final int RESULT_CODE_BACK = 1005;
    /**
     * Request code for the camera intent started by takePicture.
     */
    public static final int REQUEST_CODE_TAKE = 1001;

    /**
     * Created lazily, so settings and selection last until the process ends unless they are
     * changed or cleared.
     */
    private static ImagePicker instance;

    /**
     * Null until setImageLoader is called.
     */
    private ImageLoader imageLoader;
    private boolean multiMode = true;
    /**
     * Not checked by addSelectedImageItem; callers must keep the selection within this limit.
     */
    private int selectLimit = 9;
    private boolean crop = true;
    private boolean showCamera = true;
    private boolean saveRectangle;
    /**
     * Output size in pixels for the crop, 800 x 800 by default.
     */
    private int outPutX = 800;
    private int outPutY = 800;
    /**
     * Size of the crop frame, 280 x 280 by default.
     */
    private int focusWidth = 280;
    private int focusHeight = 280;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    /**
     * The file given to the last camera launch; null until takePicture succeeds.
     */
    private File takeImageFile;
    /**
     * The shared selection, kept in the order the items were added.
     */
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isSaveRectangle() {
        return saveRectangle;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public void setOutPutWidth(int width) {
        // Alias of setOutPutX.
        setOutPutX(width);
    }

    public void setOutPutHeight(int height) {
        // Alias of setOutPutY.
        setOutPutY(height);
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setCropStyle(CropImageView.Style style) {
        // Alias of setStyle.
        setStyle(style);
    }

    public ArrayList<ImageItem> getSelectedImages() {
        // Returns the live list, not a copy, so changes by callers change the shared selection.
        return selectedImages;
    }

    public int getSelectImageCount() {
        return selectedImages.size();
    }

    public boolean isSelect(ImageItem item) {
        // Matching uses ImageItem's equals.
        return selectedImages.contains(item);
    }

    /** Adds or removes a picture from the selection. */
    public void addSelectedImageItem(ImageItem item, boolean isAdd) {
        if (isAdd) {
            // Adding an item that is already selected does nothing, so the list never holds
            // duplicates.
            if (!selectedImages.contains(item)) {
                selectedImages.add(item);
            }
        } else {
            // Removing an item that is not selected does nothing.
            selectedImages.remove(item);
        }
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    public File getTakeImageFile() {
        return takeImageFile;
    }

    /** The folder pictures taken and cropped are written to. */
    public static File getCacheFolder(Activity activity) {
        // Kept inside the app's cache directory.
        File folder = new File(activity.getCacheDir(), "imagepicker");
        if (!folder.exists()) {
            // The result of mkdirs is not checked.
            folder.mkdirs();
        }
        return folder;
    }

    /** Starts the camera, writing the picture to a new file; false when no camera app answers. */
    public boolean takePicture(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app to handle the capture, false is returned and takeImageFile keeps its
        // previous value.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        // Named by the current time in milliseconds, so each launch gets a new file.
        takeImageFile = new File(getCacheFolder(activity), "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".imagepicker.provider", and a FileProvider with
        // that authority must be declared, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".imagepicker.provider", takeImageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the picture through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The result comes back to the activity under requestCode, and the picture is in
        // takeImageFile.
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}
