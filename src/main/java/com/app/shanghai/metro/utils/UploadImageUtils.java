/*
 * Uploads a list of picked images to an OSS bucket one at a time and hands the resulting object
 * keys to a listener. The constructor stores the listener and calls uploadImageInfo, which builds
 * a client from temporary STS credentials and sends the first image from a new thread. Each
 * successful upload records its key, advances number and starts the next item from its own
 * completion callback, so requests run strictly in sequence. When number reaches the list size the
 * listener receives all keys; on a failure it receives the keys gathered so far and a toast is
 * shown.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.library.util.ToastUtil;

import java.util.ArrayList;

public class UploadImageUtils {
    /**
     * Assigned on the background thread in uploadImageInfo; asyncPutObjectFromLocalFile reads it,
     * so it relies on that method having run first.
     */
    ArrayList<ImageItem> imageItems;
    private OSS oss;
    /**
     * Count of finished uploads and also the index of the next item to send; nothing here resets
     * it.
     */
    int number = 0;
    /**
     * Object keys in upload order, handed to the listener on completion or failure.
     */
    ArrayList<String> imageList = new ArrayList<>();
    OnDateChoiceListener mOnDateChoiceListener;

    public interface OnDateChoiceListener {
        Class sInjector = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void upLoadImage(ArrayList<String> imageKey);
    }

    public UploadImageUtils(Context c, String AccessKeyId, String AccessKeySecret, String SecurityToken, ArrayList<ImageItem> imageItems, OnDateChoiceListener listener) {
        this.mOnDateChoiceListener = listener;
        uploadImageInfo(c, AccessKeyId, AccessKeySecret, SecurityToken, imageItems);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    /**
     * 初始化上传服务
     */
    public void uploadImageInfo(Context c, String AccessKeyId, String AccessKeySecret, String SecurityToken, ArrayList<ImageItem> imageItemList) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are in milliseconds, so 15 * 1000 means 15 seconds.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSSLog.enableLog();
        oss = new OSSClient(c, "https://oss-cn-shanghai.aliyuncs.com", credentialProvider, conf);
        new Thread(new Runnable() {
            @Override
            public void run() {
                imageItems = imageItemList;
                // The key is a fresh UUID plus the extension from the first item's path, so a path
                // ending in photo.jpg gives a UUID followed by .jpg.
                String b = StringUtils.getUUID() + imageItems.get(0).path.substring(imageItems.get(0).path.lastIndexOf("."));
                asyncPutObjectFromLocalFile(b, imageItems.get(0).path);
            }
        }).start();
    }

    /**
     * 异步上传文件
     *
     * @param objectKey     上传到OSSBucket里的存储对象名字
     * @param uploadFilePath 本地文件路径
     */
    public void asyncPutObjectFromLocalFile(final String objectKey, String uploadFilePath) {
        // Once number equals the list size no request is made, so a call after the last upload
        // does nothing.
        if (number != imageItems.size()) {

            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, uploadFilePath);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    imageList.add(objectKey);
                    number++;
                    // With three items, success of item 0 sets number to 1 and sends item 1,
                    // success of item 1 sends item 2, and success of item 2 sets number to 3,
                    // equal to the size, so the listener gets all three keys. Keys after the first
                    // take their extension from the item's name rather than its path.
                    if (number <= imageItems.size() - 1) {
                        String b = StringUtils.getUUID() + imageItems.get(number).name.substring(imageItems.get(number).name.lastIndexOf("."));
                        asyncPutObjectFromLocalFile(b, imageItems.get(number).path);
                    } else if (number == imageItems.size()) {
                        mOnDateChoiceListener.upLoadImage(imageList);
                    }


                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());

                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // The listener is also called on failure, with only the keys uploaded before
                    // this one, so callers get fewer keys than images.
                    mOnDateChoiceListener.upLoadImage(imageList);
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    ToastUtil.showToast("图片上传失败，请重新上传");
                }
            });
        }

    }
}
