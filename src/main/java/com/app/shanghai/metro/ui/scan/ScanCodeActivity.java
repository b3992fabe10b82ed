/*
 * Runs a code-scanning screen that shows a camera preview through a scan service. Live MA engine
 * results and results from a picked gallery image lead to the same outcome: the decoded text is
 * posted on the EventBus as a Payloads.TitleHolder and the screen finishes. initData builds the
 * service, the camera handler and the ScanController, then either starts the camera or asks for
 * camera permission. onResume reopens the camera and onPause closes it, and cameraOpening prevents
 * a second start. Gallery images are scanned on a new thread, and the loading state and the result
 * are passed back to the main thread through ShowLoadingTask and ShowResultTask.
 */
package com.app.shanghai.metro.ui.scan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.bqcscanservice.BQCScanCallback;
import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.BQCScanService;
import com.alipay.mobile.bqcscanservice.CameraHandler;
import com.alipay.mobile.bqcscanservice.impl.MPaasScanServiceImpl;
import com.alipay.mobile.mascanengine.MaScanResult;
import com.alipay.mobile.mascanengine.impl.MaScanEngineServiceImpl;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.widget.scan.APTextureView;
import com.app.shanghai.metro.widget.scan.BaseScanTopView;
import com.app.shanghai.metro.widget.scan.ScanType;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.InputStream;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements EngineCallbackFactory, and this activity is passed to scanController.init in
 * startCamera, so the controller can obtain result callbacks from createEngineCallback.
 */
public class ScanCodeActivity extends BaseActivity implements ScanController.EngineCallbackFactory {

    @BindView(R.id.surface_view)
    APTextureView mSurfaceView;
    @BindView(R.id.scan_top_view_container)
    RelativeLayout mTopViewContainer;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    
    /**
     * Read by onResume; while it is true, onResume does not restart the camera.
     */
    boolean scanPaused = !true;
    
    /* package */ ScanController scanController;
    
    BQCScanService scanService;
    
    /* package */ BaseScanTopView scanTopView;
    
    CameraHandler cameraHandler;
    
    private ScanType scanType;
    
    /**
     * Must be true, together with a bound surface view, before onCameraParametersReady wires the
     * display to the scan service.
     */
    boolean cameraReady;
    
    /**
     * Set when startCamera runs from initData or from the permission result, and cleared in
     * onPause. This keeps onResume from starting a camera that is already being opened.
     */
    private boolean cameraOpening = !true;
    
    private BQCScanCallback bqcCallback;
    
    private Rect scanRect;
    
    /**
     * Set only after camera permission is known to be granted; without it, onResume skips starting
     * the camera and onPause skips stopping it.
     */
    private boolean cameraPermitted = !true;
    
    /**
     * 0 after construction, 1 after onResume, -1 after onPause.
     */
    int lifecycleState;
    
    /**
     * Session id handed to cameraHandler.release in onPause; starts at -1.
     */
    long cameraSessionId = -1;
    
    private BaseScanTopView.TopViewCallback topViewCallback;
    
    public ScanCodeActivity() {
        super();
        // Scanning starts in SCAN_MA mode, and onCameraParametersReady re-applies this value
        // through setScanType. Both callbacks are created here, so they exist before initView and
        // startCamera use them.
        this.scanType = ScanType.SCAN_MA;
        this.lifecycleState = 0;
        this.topViewCallback = new ScanCodeTopViewCallback(this);
        this.bqcCallback = new ScanCodeCameraCallback(this);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    
    @Override
    public int getContentLayout() {
        return 604242031;
    }
    
    @Override
    public void initInjector() {
        
    }
    
    @Override
    public BasePresenter setPresenter() {
        return null;
    }
    
    @Override
    public void initView() {
        // Wires the display only if the surface is bound and cameraReady is already true;
        // otherwise the call has no effect.
        onCameraParametersReady();
        
        TopViewFactory topViewFactory = new TopViewFactory();
        Bundle params = new Bundle();
        params.putString("key_scan_type", "scan_type_ma");
        params.putString("key_ma_ui_type", "ui_main");
        // Bundle keeps only the last value for each key, so the top view receives scan_type_ma
        // together with ui_tool_qr.
        params.putString("key_scan_type", "scan_type_ma");
        params.putString("key_ma_ui_type", "ui_tool_qr");
        scanTopView = topViewFactory.createTopView(this, params);
        mTopViewContainer.removeAllViews();
        // -1 is MATCH_PARENT, so the top view fills the container in both width and height.
        mTopViewContainer.addView(scanTopView, -1, -1);
        //noinspection ConstantConditions
        scanTopView.onInitCamera();
        scanTopView.setTopViewCallback(topViewCallback);

        mImgBack.setOnClickListener(BackClickListener.create(this));
    }
    
    void onBackClick(View view) {
        this.finish();
    }
    
    @Override
    public void setActionBar() {
    
    }
    
    @Override
    public void initData() {
        scanService = new MPaasScanServiceImpl();
        // The service is initialised before its engine parameters are set and before its camera
        // handler is read.
        scanService.serviceInit();
        
        HashMap<String, Object> params = new HashMap<>();
        BQCScanService service = scanService;
        service.setEngineParameters(params);
        cameraHandler = service.getCameraHandler();
        scanController = new ScanController();
        scanController.setScanService(service);
        
        // When camera access is already granted, the camera starts at once and cameraOpening keeps
        // onResume from starting it again until onPause clears the flag. Exceptions from
        // startCamera are caught and discarded.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED) {
            cameraPermitted = true;
            cameraOpening = true;
            try {
                startCamera();
            } catch (Exception e) {}
        } else {
            // The answer comes back to onRequestPermissionsResult under request code 1.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }
    
    @SuppressWarnings("CheckReturnValue")
    @OnClick(R.id.chose_from_gallery)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.chose_from_gallery:
                // Asks for storage read permission first; PermissionResultConsumer forwards the
                // granted flag to onStoragePermissionResult.
                new RxPermissions(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(PermissionResultConsumer.create(this));
                break;
        
        }
    }
    
    /* package */ void onStoragePermissionResult(Boolean granted) {
        // If permission is granted, a picker for any image type opens under request code 2, which
        // onActivityResult matches; if denied, a toast is shown.
        if (granted) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 2);
        } else {
            showToast(getString(604569689));
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent with request code 2 is treated as a
        // picked image.
        if (data != null) {
         
            switch (requestCode) {
             
                case 2:
                    Uri uri = data.getData();
                    
                    scanImageUri(uri);
                    
                    break;
            }
        }
    }
    
    private void scanImageUri(Uri uri) {
        // The file is decoded here on the calling thread; only the engine scan moves to a new
        // thread through ProcessBitmapTask. A null bitmap produces a toast instead.
        Bitmap bitmap = loadBitmap(this, uri);
        if (bitmap == null) {
            showToast("没有图片被获取");
        } else {
            new Thread(ProcessBitmapTask.create(this, bitmap)).start();
        }
    
    }
    
    /* package */ void scanBitmap(Bitmap bitmap) {
        // Runs on the thread that scanImageUri starts, so UI work goes through runOnUiThread.
        // Loading is shown first, then the engine decodes the bitmap synchronously here, and the
        // result, which may be null, is posted back.
        runOnUiThread(ShowLoadingTask.create(this));
        final MaScanEngineServiceImpl service = new MaScanEngineServiceImpl();
        final MaScanResult result = service.process(bitmap);
        
        postScanResult(result);
    }
    
    /* package */ void showScanLoading() {
        showLoading();
    }
    
    private void postScanResult(MaScanResult result) {
        runOnUiThread(ShowResultTask.create(this, result));
    }
    
    /* package */ void handleScanResult(MaScanResult result) {
        // The result is ignored if the activity is finishing. Otherwise loading is hidden; a
        // non-null result publishes its text and closes the screen, and a null result shows a
        // toast.
        if (!isFinishing()) {
            hideLoading();
        
            if (result != null) {
                EventBus.getDefault().post(new Payloads.TitleHolder(result.text));
                this.finish();
            } else {
                showToast(getString(604569677));
            }
        }
    }
    
    private Bitmap loadBitmap(Context context, Uri uri) {
        Bitmap bitmap;
        InputStream in;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // decodeStream returns null for data it cannot decode, and any exception also yields
            // null, so callers only need to check for null.
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
    
        return bitmap;
    }
    
    final void onCameraParametersReady() {
        // Needs both the bound surface and cameraReady. The controller is recreated if missing,
        // and calling setScanType with force true re-applies the current type even though it has
        // not changed.
        if (mSurfaceView != null && cameraReady) {
            scanService.setDisplay(mSurfaceView);
            cameraHandler.onSurfaceViewAvailable();
            
            if (scanController == null) {
                scanController = new ScanController();
                scanController.setScanService(scanService);
            }
            scanController.registerMaEngine(!true);
            
            setScanType(scanType, true);
        }
    }
    
    @Override
    public BQCScanEngine.EngineCallback createEngineCallback(ScanType type) {
        // Only SCAN_MA gets a callback, which forwards results to onScanResult; any other type
        // gets null.
        if (type == ScanType.SCAN_MA) {
            return MaResultCallback.create(this);
        } else {
            return null;
        }
    }
    
    /* package */ void onScanResult(MaScanResult result) {
        // Results that arrive while scanTopView is null are dropped. Otherwise the text is
        // published and the screen closes, just as for gallery images.
        if (scanTopView != null) {
            EventBus.getDefault().post(new Payloads.TitleHolder(result.text));
            this.finish();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The controller is rebuilt if missing. The camera restarts only when no start is in
        // progress, scanning is not paused, the top view is not recognising a bitmap, and
        // permission is granted.
        lifecycleState = 1;
        if (scanController == null) {
            scanController = new ScanController();
            scanController.setScanService(scanService);
        }
    
        if (!cameraOpening && !scanPaused && !scanTopView.isBitmapRecognizing() && cameraPermitted) {
            try {
                startCamera();
            } catch (Exception e) {}
        }
    
        if (scanTopView != null) {
            scanTopView.onResume();
        }
    }
    
    /**
     * Order matters: the top view, camera handler and controller are set up before
     * openCameraAndEnableScan opens the camera and enables scanning.
     */
    final void startCamera() {
        if (scanTopView != null) {
            scanTopView.onInitCamera();
        }
        cameraHandler.init(this, bqcCallback);
        // This activity is passed in twice; it also serves as the
        // ScanController.EngineCallbackFactory.
        scanController.init(this, this);
        openCameraAndEnableScan();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        lifecycleState = -1;
        // Cleared so that the next onResume may start the camera again.
        cameraOpening = !true;
        if (cameraPermitted) {
            stopCamera();
        }
        if (scanService != null) {
            cameraHandler.release(cameraSessionId);
        }
        scanController.resetState();
        if (scanTopView != null) {
            scanTopView.onPause();
        }
    }
    
    public void openCameraAndEnableScan() {
        configCamera();
    
        scanService.setScanEnable(true);
    }
    
    final void stopCamera() {
        cameraHandler.closeCamera();
        scanController.disableScan();
        if (scanTopView != null) {
            scanTopView.onStopScan();
        }
    }
    
    final void updateScanRegion() {
        // The region is computed once and cached in scanRect. On the first call it is sent to the
        // service only when cropWidth is positive; later calls send the cached rect.
        scanTopView.onStartScan();
        if (scanRect == null) {
            Rect rect = scanTopView.getScanRect(scanService.getCamera(), mSurfaceView.getWidth(), mSurfaceView.getHeight());
            scanRect = rect;
            float cropWidth = scanTopView.getCropWidth();
            if (cropWidth > 0) {
                
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                float displayWidth = wm.getDefaultDisplay().getWidth();
                float displayHeight = wm.getDefaultDisplay().getHeight();
                
                // Example on a 1080-wide display: a crop of 900 gives 1.2; a crop of 600 gives
                // 1.8, which is clamped to 1.5; a crop of 1200 gives 0.9, which is raised to 1.0.
                float sx = displayWidth/cropWidth;
                
                if (sx < 1.0f) {
                    sx = 1.0f;
                }
                
                if (sx > 1.5f) {
                    sx = 1.5f;
                }
                
                // 按扫描框宽度放大预览画面, 以屏幕中心为缩放中心
                Matrix matrix = new Matrix();
                // With a factor of 1.2 on a 1080x1920 screen, the pivot (540, 960) stays fixed and
                // the left edge moves to 540 - 540*1.2 = -108, so the sides of the preview fall
                // off screen.
                matrix.setScale(sx, sx, displayWidth/2.0f, displayHeight/2.0f);
                mSurfaceView.setTransform(matrix);
    
                scanService.setScanRegion(rect);
            }
            return;
        }
        scanService.setScanRegion(scanRect);
    }
    
    public void setScanType(ScanType scanType, boolean force) {
        // When the service is null nothing changes, not even the field. Otherwise scanning is
        // disabled while the type is swapped and then enabled again.
        if (force || this.scanType != scanType) {
            BQCScanService service = scanService;
            if (service != null) {
                scanController.disableScan();
                this.scanType = scanType;
                scanController.setScanType(scanType);
                scanController.enableScan();
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    
        // The controller is released and its thread is quit only if a controller exists.
        if (scanController != null) {
            scanController.release();
            scanController.quitThread();
        }
    
        if (scanTopView != null) {
            scanTopView.onDestroy();
        }
    }
    
    private void configCamera() {
        HashMap<String, Object> zoomParams = new HashMap<>();
        // The map is empty, so the camera is configured and opened without extra parameters.
        cameraHandler.configAndOpenCamera(zoomParams);
    }
    
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, which initData issues, is handled here.
        if (requestCode != 1 || permissions == null || grantResults == null) {
            return;
        }
        // Stops at the end of the shorter array. A camera denial shows a toast and returns; a
        // grant sets the same flags as initData and starts the camera.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (TextUtils.equals(permissions[i], Manifest.permission.CAMERA)) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    showToast(getResources().getString(604569836));
                    return;
                }
                
                cameraPermitted = true;
                cameraOpening = true;
                try {
                    startCamera();
                } catch (Exception e) {
                }
            }
        }
    }
}
