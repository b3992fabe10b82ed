/*
 * Embeds a camera code scanner. onCreateView builds the top overlay, a new mPaaS scan service and
 * a ScanController, and reads the camera permission once. onResume opens the camera through
 * startCamera. onCameraParametersReady then attaches the preview and enables the engine, and
 * results reach onScanResult through the engine callback that createEngineCallback supplies.
 * onPause closes the camera and resets the controller, and onDestroyView releases the controller
 * and quits its thread. The callback objects are built with this fragment, and the package-visible
 * fields and methods are what they can reach.
 */
package com.app.shanghai.metro.ui.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.mobile.bqcscanservice.BQCScanCallback;
import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.BQCScanService;
import com.alipay.mobile.bqcscanservice.CameraHandler;
import com.alipay.mobile.bqcscanservice.impl.MPaasScanServiceImpl;
import com.alipay.mobile.mascanengine.MaScanResult;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.widget.scan.APTextureView;
import com.app.shanghai.metro.widget.scan.BaseScanTopView;
import com.app.shanghai.metro.widget.scan.ScanType;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * The scanner as a fragment, for screens that embed it: the same camera preview and code
 * recognition as ScanCodeActivity. A recognised text is posted on EventBus as
 * Payloads.TitleHolder and the host activity finishes.
 */
public class ScanFragment extends Fragment implements ScanController.EngineCallbackFactory {
    @BindView(R.id.surface_view)
    APTextureView mSurfaceView;
    @BindView(R.id.scan_top_view_container)
    RelativeLayout mTopViewContainer;

    Activity hostActivity;
    BQCScanService scanService;
    CameraHandler cameraHandler;
    ScanController scanController;
    BaseScanTopView scanTopView;
    /**
     * onCameraParametersReady attaches the preview only once this is true.
     */
    boolean cameraReady;
    /**
     * Set when a result has been taken; while it is true, onResume does not reopen the camera, so
     * a fragment shown again after a result stays idle.
     */
    boolean scanPaused;
    /** 0 after creation, 1 after onResume, -1 after onPause. */
    int lifecycleState;
    /**
     * Starts at -1 and is passed to cameraHandler.release on every pause; this class never changes
     * it.
     */
    long cameraSessionId = -1;
    /**
     * Only SCAN_MA is set here, and createEngineCallback returns null for every other type.
     */
    private ScanType scanType = ScanType.SCAN_MA;
    private boolean cameraPermitted;
    /**
     * Computed from the camera and the surface size on the first updateScanRegion and reused
     * afterwards; if getScanRect gives null, the next call tries again.
     */
    private Rect scanRect;
    private Unbinder unbinder;
    /**
     * Built once with the fragment, so the same camera callback serves every camera open across
     * resumes.
     */
    private final BQCScanCallback bqcCallback = new ScanFragmentCameraCallback(this);
    private final BaseScanTopView.TopViewCallback topViewCallback = new ScanFragmentTopViewCallback(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; any other Context throws ClassCastException here.
        hostActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan, container, false);
        // Binds mSurfaceView and mTopViewContainer; they are null before this call, and the
        // unbinder drops them in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        Bundle params = new Bundle();
        // Fixed parameters for TopViewFactory, so this fragment always asks for the same overlay.
        params.putString("key_scan_type", "scan_type_ma");
        params.putString("key_ma_ui_type", "ui_tool_qr");
        scanTopView = new TopViewFactory().createTopView(getActivity(), params);
        // The container is cleared first so a recreated view never stacks two overlays; the -1, -1
        // arguments are MATCH_PARENT for width and height.
        mTopViewContainer.removeAllViews();
        mTopViewContainer.addView(scanTopView, -1, -1);
        scanTopView.setTopViewCallback(topViewCallback);

        scanService = new MPaasScanServiceImpl();
        // A new service is made for every view creation; it is initialised before its camera
        // handler is fetched and before the controller receives it.
        scanService.serviceInit();
        scanService.setEngineParameters(new HashMap<String, Object>());
        cameraHandler = scanService.getCameraHandler();
        scanController = new ScanController();
        scanController.setScanService(scanService);
        // Permission is read only here, so a grant given while the view lives does not open the
        // camera until the view is created again.
        cameraPermitted = PermissionChecker.checkSelfPermission(hostActivity, Manifest.permission.CAMERA)
                == PermissionChecker.PERMISSION_GRANTED;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleState = 1;
        // The camera opens only with permission, before any result was taken, and while the
        // overlay is not recognising a picked bitmap.
        if (cameraPermitted && !scanPaused && !scanTopView.isBitmapRecognizing()) {
            startCamera();
        }
        scanTopView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleState = -1;
        if (cameraPermitted) {
            stopCamera();
        }
        // Release and the controller reset run on every pause, whether or not the camera was
        // opened.
        cameraHandler.release(cameraSessionId);
        scanController.resetState();
        scanTopView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The controller is released and its thread quit before the bindings are dropped; the
        // service is not reused, because onCreateView makes a new one.
        scanController.release();
        scanController.quitThread();
        scanTopView.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onScanResult ignores any result arriving after detachment.
        hostActivity = null;
    }

    /**
     * The handler gets the camera callback and the controller gets this fragment as its
     * engine-callback factory before the camera is opened; scanning is switched on last.
     */
    final void startCamera() {
        scanTopView.onInitCamera();
        cameraHandler.init(hostActivity, bqcCallback);
        scanController.init(hostActivity, this);
        cameraHandler.configAndOpenCamera(new HashMap<String, Object>());
        scanService.setScanEnable(true);
    }

    final void stopCamera() {
        cameraHandler.closeCamera();
        scanController.disableScan();
        scanTopView.onStopScan();
    }

    /**
     * The camera has its parameters: the preview goes on the surface and the engine starts.
     */
    void onCameraParametersReady() {
        // A call before the view is bound or before cameraReady is set is dropped, not queued.
        if (mSurfaceView == null || !cameraReady) {
            return;
        }
        scanService.setDisplay(mSurfaceView);
        cameraHandler.onSurfaceViewAvailable();
        // The engine is registered, then scanning is switched off while the scan type is set and
        // switched back on, so the type changes with scanning disabled.
        scanController.registerMaEngine(false);
        scanController.disableScan();
        scanController.setScanType(scanType);
        scanController.enableScan();
    }

    final void updateScanRegion() {
        scanTopView.onStartScan();
        if (scanRect == null) {
            scanRect = scanTopView.getScanRect(scanService.getCamera(), mSurfaceView.getWidth(), mSurfaceView.getHeight());
        }
        // The region is applied only when the overlay could compute one.
        if (scanRect != null) {
            scanService.setScanRegion(scanRect);
        }
    }

    @Override
    public BQCScanEngine.EngineCallback createEngineCallback(ScanType type) {
        // Only the MA type gets an engine callback; any other type returns null.
        return type == ScanType.SCAN_MA ? FragmentMaScanCallback.create(this) : null;
    }

    void onScanResult(MaScanResult result) {
        // A null result, or a host that is gone or already finishing, is ignored; after finish()
        // isFinishing is true, so a second result cannot post again.
        if (result == null || hostActivity == null || hostActivity.isFinishing()) {
            return;
        }
        // Marked before posting, so a resume while the activity finishes does not reopen the
        // camera.
        scanPaused = true;
        EventBus.getDefault().post(new Payloads.TitleHolder(result.text));
        hostActivity.finish();
    }

    void showScanError() {
        // Uses hostActivity as the context, so it needs the fragment to be attached.
        Toast.makeText(hostActivity, R.string.scan_camera_error, Toast.LENGTH_SHORT).show();
    }
}
