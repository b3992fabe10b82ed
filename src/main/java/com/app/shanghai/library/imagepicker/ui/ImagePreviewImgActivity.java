package com.app.shanghai.library.imagepicker.ui;

/**
 * Shows the given pictures full screen, one a page.
 */
public class ImagePreviewImgActivity extends ImagePreviewBaseActivity {
}
