/*
 * Presenter that submits a suggestion, with or without images. submit builds the request and shows
 * loading. With no images it saves at once; otherwise it keeps the images and requests an OSS
 * token, and the token callback creates ossClient and calls startUpload. startUpload runs
 * uploadFirstImage on a new thread, which compresses the image and puts it asynchronously with an
 * ImageUploadCallback. Saving sets the request's image id list to uploadedUrls before calling the
 * API.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.SuggestionReq;
import com.app.shanghai.metro.utils.ImageUtils;
import com.app.shanghai.metro.utils.StringUtils;

import java.util.ArrayList;

public class SuggestionSubmitPresenterImpl extends SuggestionSubmitContract.SuggestionSubmitPresenter {

    private MetroDataService apiService;
    /**
     * Built by submit and later read by saveSuggestion and SaveSuggestionRunnable.
     */
    SuggestionReq request;
    ArrayList<ImageItem> images;
    /**
     * Set by OssTokenCallback, so it is null until a token reply arrives; uploadImage must not run
     * before then.
     */
    OSS ossClient;
    /**
     * uploadImage returns early without uploading when this index equals images.size().
     */
    int imageIndex = 0;
    ArrayList<String> uploadedUrls = new ArrayList<>();


    SuggestionSubmitPresenterImpl(MetroDataService apiService) {
        this.apiService = apiService;
        // never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void submit(String catId, String content, String link, String contact, ArrayList<ImageItem> imgs) {
        request = new SuggestionReq(catId, content, link, contact, null);
        view.showLoading();
        // A null list and an empty list both skip the token request and save straight away.
        if (imgs == null || imgs.size() == 0) {
            //直接发布建议
            saveSuggestion(request);
        } else {
            images = imgs;
            fetchOssToken();
        }
    }

    private void fetchOssToken() {
        addDisposable(apiService.fetchOssToken(new OssTokenCallback(this, view.context())));
    }

    void startUpload() {
        new Thread(UploadRunnable.create(this)).start();
    }

    void uploadFirstImage() {
        // Requires images to be non-empty. In the flow from submit, images is only set when the
        // list has at least one item.
        ImageItem first = images.get(0);
        uploadImage(first.path);
    }


    void saveSuggestion(SuggestionReq req) {
        request.imgIdList = uploadedUrls;
        addDisposable(apiService.saveSuggestion(req, new SuggestionSaveCallback(this, view.context())));
    }

    public void uploadImage(String path) {
        if (imageIndex == images.size()) {
            return;
        }

        //压缩图片
        String source = path.substring(0, path.lastIndexOf("."))
                + DateUtil.formatNow("yyyyMMddHHmmss")
                + path.substring(path.lastIndexOf("."), path.length());
        // The target name inserts a yyyyMMddHHmmss timestamp before the extension, so /x/p.jpg
        // becomes /x/p<timestamp>.jpg. A path with no dot makes substring(0, -1) throw. The
        // compressed copy returned here is the file that gets uploaded.
        String imgPath = ImageUtils.compressAndGenImage(path, source, 300, false);
        // The object key is a random UUID plus the original extension, for example <uuid>.jpg, so
        // the upload never uses the local file name.
        String fileName = StringUtils.getUUID() + path.substring(path.lastIndexOf("."));
        PutObjectRequest put = new PutObjectRequest("zenvono", fileName, imgPath);

        put.setProgressCallback(UploadProgressCallback.getInstance());

        // The put runs asynchronously, and its outcome goes to ImageUploadCallback together with
        // the generated key.
        ossClient.asyncPutObject(put, new ImageUploadCallback(this, fileName));
    }
}
