/*
 * A plain TextureView subclass with the three standard view constructors, so it can be created in
 * code or inflated from layout XML; it adds no behaviour of its own.
 */
package com.app.shanghai.metro.widget.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The camera preview surface of the scanner.
 */
public class APTextureView extends TextureView {

    public APTextureView(Context context) {
        super(context);
    }

    public APTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public APTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
