/*
 * One instance per image upload, driving a sequential chain through state kept on the presenter
 * (images, imageIndex, uploadedUrls), so images upload one after another in list order, never in
 * parallel. The final save and the failure notice are both posted to the main looper.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.app.shanghai.metro.R;

/**
 * Result of one image upload. A success records the uploaded name and uploads the next image;
 * after the last one the suggestion is saved on the main thread. A failure stops the chain and
 * tells the user.
 */
class ImageUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final SuggestionSubmitPresenterImpl presenter;
    final String fileName;

    ImageUploadCallback(SuggestionSubmitPresenterImpl presenter, String fileName) {
        this.presenter = presenter;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The recorded name is the one this callback was built with, so uploadedUrls follows list
        // order; with three images, the third success moves imageIndex from 2 to 3, equal to the
        // size, and the save is posted.
        presenter.uploadedUrls.add(fileName);
        presenter.imageIndex++;
        if (presenter.imageIndex == presenter.images.size()) {
            new Handler(Looper.getMainLooper()).post(new SaveSuggestionRunnable(this));
        } else {
            // The next upload starts from this callback, so each image waits for the previous one
            // to succeed.
            presenter.uploadImage(presenter.images.get(presenter.imageIndex).path);
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The view may be gone by the time this runs, and then the UI step is skipped; a
            // failure leaves imageIndex and uploadedUrls as they were.
            if (presenter.view != null) {
                presenter.view.hideLoading();
                presenter.view.showToast2(presenter.view.context().getString(R.string.suggestion_upload_fail));
            }
        });
    }
}
