/*
 * Builds the scanner overlay entirely in code: a bordered transparent square centred in the
 * layout, a hint above it and a torch button below. onArguments sets uiType, which onInitCamera
 * reads to pick the hint; later preview and scan events clear the hint. getScanRect converts the
 * frame's window position into preview pixels for the scan engine.
 */
package com.app.shanghai.metro.widget.scan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The scanner's top layer: a square frame in the middle of the screen with a hint, and a torch
 * switch under it. The frame is two thirds of the shorter screen side.
 */
public class ToolScanTopView extends BaseScanTopView {
    private final View frame;
    private final TextView hint;
    private final TextView torch;
    /**
     * Defaults to the main variant. Only a key_ma_ui_type value of ui_tool_qr narrows the hint.
     */
    private String uiType = "ui_main";

    public ToolScanTopView(Context context) {
        super(context);
        // The side is computed once, from display metrics, at construction. On a 1080x2340 display
        // it is 1080 * 2 / 3 = 720 px.
        int side = Math.min(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels) * 2 / 3;
        frame = new View(context);
        GradientDrawable border = new GradientDrawable();
        // The border is one hundredth of the side but at least 2 px, so a 720 side gives 7 px and
        // a 150 side gives 2 px.
        border.setStroke(Math.max(2, side / 100), Color.parseColor("#1E88E5"));
        border.setColor(Color.TRANSPARENT);
        frame.setBackground(border);
        // A generated id is needed so that the ABOVE and BELOW rules of the hint and torch can
        // refer to the frame.
        frame.setId(View.generateViewId());
        LayoutParams frameParams = new LayoutParams(side, side);
        frameParams.addRule(CENTER_IN_PARENT);
        addView(frame, frameParams);

        hint = new TextView(context);
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        LayoutParams hintParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        hintParams.addRule(ABOVE, frame.getId());
        addView(hint, hintParams);

        torch = new TextView(context);
        torch.setText("Torch");
        torch.setTextColor(Color.WHITE);
        torch.setBackgroundColor(Color.parseColor("#661E88E5"));
        torch.setPadding(side / 12, side / 24, side / 12, side / 24);
        LayoutParams torchParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        torchParams.addRule(BELOW, frame.getId());
        torchParams.addRule(CENTER_HORIZONTAL);
        torchParams.topMargin = side / 12;
        addView(torch, torchParams);
        torch.setOnClickListener(v -> {
            if (topViewCallback != null) {
                // The callback returns the torch's new state, and setSelected mirrors it on the
                // button. Without a callback, a tap does nothing.
                boolean on = topViewCallback.turnTorch();
                torch.setSelected(on);
            }
        });
    }

    @Override
    public void onArguments(Bundle arguments) {
        if (arguments != null) {
            uiType = arguments.getString("key_ma_ui_type", uiType);
        }
    }

    /**
     * Maps the frame from screen to preview coordinates. The preview is landscape, so the
     * surface's width runs along the preview's height.
     */
    @Override
    public Rect getScanRect(Camera camera, int surfaceWidth, int surfaceHeight) {
        // Returns null when there is no camera or the surface has no size yet. This also avoids
        // dividing by zero below.
        if (camera == null || surfaceWidth <= 0 || surfaceHeight <= 0) {
            return null;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int[] location = new int[2];
        frame.getLocationInWindow(location);
        // The preview size is landscape while the surface is portrait, so the surface width is
        // scaled by the preview height and the surface height by the preview width. A 1920x1080
        // preview on a 1080x1920 surface gives both scales 1.0.
        double xScale = size.height / (double) surfaceWidth;
        double yScale = size.width / (double) surfaceHeight;
        // The axes swap here: the frame's vertical window position becomes the preview's left and
        // right, and its horizontal position becomes top and bottom.
        int left = (int) (location[1] * yScale);
        int top = (int) (location[0] * xScale);
        int right = (int) ((location[1] + frame.getHeight()) * yScale);
        int bottom = (int) ((location[0] + frame.getWidth()) * xScale);
        return new Rect(left, top, Math.min(right, size.width), Math.min(bottom, size.height));
    }

    @Override
    public float getCropWidth() {
        return frame.getWidth();
    }

    @Override
    public boolean isBitmapRecognizing() {
        return false;
    }

    @Override
    public void onInitCamera() {
        // the tool page scans QR codes only; the main page any code
        hint.setText("ui_tool_qr".equals(uiType) ? "QR" : "QR / Bar");
    }

    @Override
    public void onPreviewShow() {
        hint.setText("");
    }

    @Override
    public void onStartScan() {
        hint.setText("");
    }

    @Override
    public void onStopScan() {
        torch.setSelected(false);
    }
}
