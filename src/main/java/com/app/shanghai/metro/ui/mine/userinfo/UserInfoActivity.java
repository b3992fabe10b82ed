/*
 * Screen that shows the signed-in user's profile and lets them change avatar and nickname or start
 * identity certification over Bluetooth. The presenter loads data on each resume and whenever a
 * login event reports the app active, and delivers it through showUserInfo; edits go out through
 * updateUserInfo or updateUserInfoWithImage, and onUserInfoUpdated then triggers another load.
 * Avatar changes pass through a source dialog, a camera permission request and the image picker,
 * and come back in onActivityResult. The certification path runs a chain of Bluetooth capability
 * checks, using a main-thread Handler to show tip dialogs or ask the system to enable Bluetooth,
 * while a broadcast receiver tracks adapter state between initData and onDestroy.
 */
package com.app.shanghai.metro.ui.mine.userinfo;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.imagepicker.ImagePicker;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.library.imagepicker.ui.ImageGridActivity;
import com.app.shanghai.library.imagepicker.view.CropImageView;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.library.widget.CircleImageView;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.ui.suggestions.GlideImageLoader;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.GlideUtils;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.widget.EditTextDialog;
import com.app.shanghai.metro.widget.MessageDialog;
import com.app.shanghai.metro.widget.SelectDialog;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation lets lint accept the API 21 Bluetooth calls, but checkBluetoothSupport still
 * checks the running SDK level before it makes them.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class UserInfoActivity extends BaseActivity implements UserInfoContract.UserInfoView {
    /**
     * Assigned by the injector during initInjector and null before that, so setPresenter and every
     * load call depend on injection having run first.
     */
    UserInfoPresenter mPresenter;
    @BindView(R.id.imgUserHead)
    CircleImageView mImgUserHead;
    @BindView(R.id.tvNickName)
    TextView mTvNickName;
    @BindView(R.id.tvPhone)
    TextView mTvPhone;
    @BindView(R.id.tvAuthentication)
    TextView mTvAuthentication;
    @BindView(R.id.tvSex)
    TextView mTvSex;
    @BindView(R.id.tvAge)
    TextView mTvAge;
    @BindView(R.id.tvLevel)
    TextView mTvLevel;
    @BindView(R.id.imgRight)
    ImageView mImgRight;
    @BindView(R.id.layUserHead)
    LinearLayout mLayUserHead;
    /**
     * True when the last loaded profile had isCertBody equal to "1"; it hides the arrow and keeps
     * the certification dialog from opening.
     */
    private boolean mIsCertified;

    /**
     * One image per pick, since the result is a single avatar; both the picker setup and the
     * camera path read it.
     */
    private int mMaxSelectCount = 1;
    /**
     * Last profile the presenter delivered; it stays null until the first load, and nickname and
     * avatar uploads are skipped while it is null.
     */
    GetUserInfoRes mUserInfo;//用户信息
    /**
     * Handler() with no Looper binds to the creating thread, which for an activity field is the
     * main thread, so the dialogs and the enable request below run there even when posted from
     * elsewhere. The what value 1 asks the system to turn Bluetooth on, and 2 shows the text
     * stored under "info" in a tip dialog.
     */
    private Handler mHandler = new Handler() {
        {
            // never runs; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //没有开启蓝牙将，会弹出系统对话框进行开启蓝牙
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // 1313 is the request code that onActivityResult matches to show the refusal
                    // tip when the user cancels.
                    startActivityForResult(enableBtIntent, 1313);
                    break;
                case 2:
                    Bundle b = msg.getData();
                    MessageDialog md = new MessageDialog(UserInfoActivity.this, getString(R.string.common_tips), b.getString("info"), false, null);
                    md.show();
                    break;
                default:
                    break;
            }
        }
    };

    public UserInfoActivity() {
        // never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.lizi_047));
    }

    @Override
    public BasePresenter setPresenter() {
        // Attaching here lets the presenter call showUserInfo and onUserInfoUpdated on this
        // activity.
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initView() {
        initImagePicker();
        mLayUserHead.setOnClickListener(v -> onHeadClick(v));
    }

    void onHeadClick(View v) {
        showAvatarSourceDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the profile after the user returns from the picker,
        // the certification screen or any other page.
        mPresenter.loadUserInfo();
    }

    @Override
    public void initData() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered here and released in onDestroy, so adapter state changes are heard for the
        // whole life of the screen.
        registerReceiver(mReceiver, filter);
    }


    @Override
    public void showUserInfo(GetUserInfoRes res, boolean flushUserInfo) {
        if (res != null) {
            mUserInfo = res;
            if (flushUserInfo) {
                AppUserInfoUitl.getInstance().saveUserInfo(mUserInfo);
            }
            // The query string asks the image host to scale the avatar to fit within 100 by 100
            // pixels, keeping its aspect ratio, before download.
            GlideUtils.loadHead(UserInfoActivity.this, mImgUserHead, res.avatar + "?x-oss-process=image/resize,m_lfit,h_100,w_100");
            // The literal text "null" is treated like a missing nickname and replaced by the
            // default label.
            if (TextUtils.equals("null", res.nickname) || TextUtils.isEmpty(res.nickname)) {
                mTvNickName.setText(getString(R.string.lizi_482));
            } else {
                mTvNickName.setText(res.nickname);
            }
            if (!TextUtils.isEmpty(res.userMobile)) {
                // Masks all but the first three and last three characters: an 11-digit number
                // gives 5 stars, so 12345678901 shows as 123*****901. A value shorter than 3
                // characters makes substring throw, and the empty catch leaves the previous text
                // in place.
                try {
                    int len = res.userMobile.length() - 6;
                    String star = "";
                    for (int i = 0; i < len; i++) {
                        star = star + "*";
                    }
                    mTvPhone.setText(res.userMobile.substring(0, 3) + star + res.userMobile.substring(res.userMobile.length() - 3, res.userMobile.length()));
                } catch (Exception ex) {

                }

            }
            // Only the exact string "1" counts as certified; null or any other value shows the
            // uncertified label and the arrow.
            mIsCertified = TextUtils.equals("1", res.isCertBody);
            mTvAuthentication.setText((mIsCertified ? getString(R.string.lizi_060) : getString(R.string.lizi_433)));
            mImgRight.setVisibility(mIsCertified ? View.GONE : View.VISIBLE);

            // Any gender other than "m", including null or empty, shows the second label.
            mTvSex.setText(TextUtils.equals("m", res.gender) ? getString(R.string.lizi_071) : getString(R.string.lizi_089));

            mTvLevel.setText(res.level);
        }
    }

    @Override
    public void onUserInfoUpdated() {
        // Shows a toast and then reloads.
        showToast(getString(R.string.str_login_faid));
        // Reloading after an update pulls the server's copy, so the avatar and nickname shown
        // match what was stored.
        mPresenter.loadUserInfo();
    }

    @Override
    public void showToast2(String i) {
        ToastUtil.show(i);
    }

    /**
     * Configures the instance returned by ImagePicker.getInstance(); the camera and gallery paths
     * read the same instance back, so these crop and size settings apply to both.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(mMaxSelectCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(500);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(500);//保存文件的高度。单位像素
    }

    /**
     * Opens the photo-source chooser. List order must match the
     * positions in onPhotoSourceSelected: 0 is camera, 1 is gallery.
     */
    public void showAvatarSourceDialog() {
        List<String> dataList = new ArrayList<>();
        dataList.add(getString(R.string.lizi_045));
        dataList.add(getString(R.string.lizi_048));
        showSelectDialog((parent, view, pos, id) -> {
            onPhotoSourceSelected(parent, view, pos, id);
        }, dataList);
    }

    /**
     * Position 0 asks for camera permission before opening the picker in capture mode, and
     * position 1 opens the gallery in single-select mode. Both start request 100, which
     * onActivityResult turns into an avatar upload; any other position does nothing.
     */
    void onPhotoSourceSelected(AdapterView<?> parent, View view, int pos, long id) {
        switch (pos) {
            case 0:
                RxPermissions rxPermissions = new RxPermissions(this);
                // The request is asynchronous: onCameraPermissionResult runs with the user's
                // answer, and a denial leaves the screen as it was.
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(granted -> onCameraPermissionResult(granted)

                        );

                break;
            case 1:
                // Single mode makes the gallery return one picked image instead of a checked list.
                ImagePicker.getInstance().setMultiMode(false);
                startActivityForResult(new Intent(this, ImageGridActivity.class), 100);
                break;
            default:

                break;

        }
    }

    void onCameraPermissionResult(Boolean granted) {
        if (granted) {
            // Reapplies the one-image limit to the picker instance before the camera opens.
            ImagePicker.getInstance().setSelectLimit(mMaxSelectCount);
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra(ImagePicker.EXTRA_TAKE, true); // 是否是直接打开相机
            startActivityForResult(intent, 100);
        }

    }

    /**
     * Shows the chooser only while the activity is not finishing, because a dialog shown on a
     * finishing activity's window can fail; the dialog is returned either way.
     */
    private SelectDialog showSelectDialog(SelectDialog.SelectDialogListener listener, List<String> datas) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, datas);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Holds the most recent picker result: request 100 sends it for upload, and request 101
     * previews its first item locally.
     */
    ArrayList<ImageItem> mSelectedImages = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                mSelectedImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Without a loaded profile there is no nickname or gender to send, so the pick is
                // dropped.
                if(mUserInfo!=null) {
                    mPresenter.updateUserInfoWithImage(mUserInfo.nickname, mUserInfo.gender, mSelectedImages);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 101) {
                mSelectedImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (mSelectedImages != null && mSelectedImages.size() > 0) {
                    File file = new File(mSelectedImages.get(0).path);
                    Glide.with(this).load(file).into(mImgUserHead);
                }
            }
        } else if (requestCode == 1313) {
            switch (resultCode) {
                case Activity.RESULT_CANCELED:
                    //用户拒绝开启 Bluetooth 或者发生错误
                    mBluetoothTipDialog = new MessageDialog(UserInfoActivity.this, getString(R.string.common_tips), getString(R.string.lizi_041), false, null);
                    mBluetoothTipDialog.show();
                    break;

                default:

                    break;
            }
        }
    }

    @OnClick({R.id.tvNickName, R.id.layAuthentication})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tvNickName:
                // The dialog opens empty, and its confirm callback passes the typed text to
                // onNickNameConfirmed.
                new EditTextDialog(this, getString(R.string.lizi_061), "", true, (s) -> {
                    onNickNameConfirmed(s);
                }).show();
                break;

            case R.id.layAuthentication:
                // Certified users get no dialog. Confirming the tip runs the Bluetooth checks in
                // openBluetoothMode.
                if (!mIsCertified) {
                    new MessageDialog(this, getString(R.string.common_tips), getString(R.string.lizi_076), true, () -> openBluetoothMode()).show();
                }

                break;
            default:
                break;
        }

    }

    /**
     * Blank or whitespace-only input is ignored. Otherwise the label updates at once with the text
     * as typed, untrimmed, and the update is sent with the current gender and avatar so those
     * fields keep their values; with no profile loaded, only the label changes.
     */
    void onNickNameConfirmed(String nickName) {

        if (!TextUtils.isEmpty(nickName.trim())) {
            mTvNickName.setText(nickName);
            if (mUserInfo != null) {
                mPresenter.updateUserInfo(nickName, mUserInfo.gender, mUserInfo.avatar);
            }
        }
    }

    /**
     * Passes 3 to Navigator.openBluetoothMode only when every capability check passes; on failure
     * the check has already posted a tip or an enable request.
     */
    void openBluetoothMode() {
        if (checkBluetoothSupport()) {
            Navigator.openBluetoothMode(UserInfoActivity.this, 3);
        } else {
            return;
        }
    }

    /**
     * The event bus delivers this on the main thread, and an inactive flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag flag) {
        if (flag.active) {
            mPresenter.loadUserInfo(); //如果处于活动状态的话，就重新拉取一次用户数据
        }
    }

    MessageDialog mBluetoothTipDialog;

    /**
     * 向Activity发送消息
     */
    public void sendBluetoothMessage(String msg) {
        // Posting through mHandler keeps dialog display on the handler's thread; the text travels
        // in the bundle under "info", which the handler's what 2 case reads.
        Message message = new Message();
        message.what = 2;
        Bundle b = new Bundle();
        b.putString("info", msg);
        message.setData(b);
        mHandler.sendMessage(message);
    }

    /**
     * Checks in order for API level 21 or above, a Bluetooth adapter, the adapter being on, the
     * BLE system feature, a BLE advertiser, and a GATT server that can be opened. Each failure
     * posts a tip and returns false, and three failures also record an error code through
     * BuriedPointUtil. An adapter that is off instead triggers the system enable request and
     * returns false, so the user must tap again after turning it on.
     */
    private boolean checkBluetoothSupport() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            sendBluetoothMessage(getString(R.string.lizi_039) + "\n" + getString(R.string.lizi_019));
            BuriedPointUtil.getInstance().ble(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error20005.getErrorCode(), "");
            return false;
        }
        //2、判断系统有没有蓝牙模块 没有蓝牙的硬件 则不让进行认证
        if (((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter() != null) {
            //蓝牙未打开状态，强制打开蓝牙

            if (((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getState() == BluetoothAdapter.STATE_ON) {
                //判断是否支持蓝牙低功耗
                if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    sendBluetoothMessage(getString(R.string.lizi_034));
                    BuriedPointUtil.getInstance().ble(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error20003.getErrorCode(), "");
                    return false;
                }
                //判断手机是否支持蓝牙从模式
                try {
                    // getBluetoothLeAdvertiser returns null when the device cannot advertise over
                    // BLE, and that is treated here as no peripheral support.
                    if (((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeAdvertiser() == null) {
                        sendBluetoothMessage(getString(R.string.lizi_034));
                        BuriedPointUtil.getInstance().ble(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error20004.getErrorCode(), "");
                        return false;
                    }
                    // The server is opened only as a probe: a null result counts as unsupported,
                    // and a server that opens is closed at once. The callback overrides only call
                    // through to the base class.
                    BluetoothGattServer server = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).openGattServer(this, new BluetoothGattServerCallback() {
                        {
                            // never runs; only keeps a reference to ClassVerifier
                            if (Boolean.FALSE) {
                                Log.v("hackbyte ", ClassVerifier.class.toString());
                            }
                        }

                        @Override
                        public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
                            super.onConnectionStateChange(device, status, newState);
                        }

                        @Override
                        public void onServiceAdded(int status, BluetoothGattService service) {
                            super.onServiceAdded(status, service);
                        }
                    });
                    if (server == null) {
                        sendBluetoothMessage(getString(R.string.lizi_034));
                        LogUtil.e("UserInfoActivity", "手机不支持蓝牙从模式");
                        return false;
                    }
                    server.close();
                } catch (Exception ex) {
                    sendBluetoothMessage(getString(R.string.lizi_034));
                    LogUtil.e("UserInfoActivity", "手机不支持蓝牙从模式");
                    return false;
                }
                return true;
            } else {
                // Handled by the what 1 case, which starts the system enable dialog with request
                // 1313.
                mHandler.sendEmptyMessage(1);
                return false;
            }
        } else {
            // No adapter means no Bluetooth hardware, so certification is refused.
            sendBluetoothMessage(getString(R.string.lizi_034));
            return false;
        }

    }


    /**
     * Reacts only to adapter state changes: STATE_ON closes the refusal tip if one was shown, and
     * ERROR posts an error tip. A missing EXTRA_STATE reads as 0, which matches neither case.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        {
            // never runs; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_ON:
                            if (mBluetoothTipDialog != null) {
                                mBluetoothTipDialog.dismiss();
                            }

                            break;
                        case BluetoothAdapter.ERROR:
                            sendBluetoothMessage(getString(R.string.lizi_046));
                            break;
                        default:
                            break;

                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; Android throws IllegalArgumentException when
        // unregisterReceiver is given a receiver that was never registered.
        unregisterReceiver(mReceiver);
    }
}
