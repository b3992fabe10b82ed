/*
 * Consumes the OperationResult of a bus code generation and shows it on HangzhouActivity. On the
 * success code it parses the JSON result, takes the cardCode string, renders it as a 300 by 300 QR
 * image through EncodingUtils and sets it on the activity's imageView. Any other code shows the
 * code's memo as a toast, and stream errors are only logged.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.graphics.BitmapFactory;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.app.shanghai.metro.utils.EncodingUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

class QrResultObserver implements Observer<OperationResult> {
    final HangzhouActivity activity;

    QrResultObserver(HangzhouActivity aty) {
        this.activity = aty;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the stream itself.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(OperationResult operationResult) {
        showQrResult(operationResult);
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text null, so Log.e always gets a string
        // along with the stack trace.
        Log.e("HangzhouActivity", String.valueOf(e.getMessage()), e);

    }

    @Override
    public void onComplete() {

    }

    /**
     * 展示二维码生成结果
     *
     * @param opResult
     */
    public void showQrResult(OperationResult opResult) {
        // Exact string match on the result code; getCode and its value must both be non-null or
        // this line throws.
        if (opResult.getCode().getValue().equals("bus_gen_code_9000")) {
            try {
                JSONObject jsonObject = new JSONObject(opResult.getResult());
                // getString throws JSONException when cardCode is absent, which the catch below
                // only prints, leaving the previous image shown.
                String cardSeqId = jsonObject.getString("cardCode");
                // The returned bytes hold an encoded image that BitmapFactory decodes back into a
                // Bitmap for the ImageView.
                byte[] bitmap = EncodingUtils.createHangZhouQRImage(cardSeqId, 300, 300, null);
                activity.imageView.setImageBitmap(BitmapFactory.decodeByteArray(bitmap, 0, bitmap.length));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Failure codes surface only their memo text; the result body is not read on this
            // path.
            activity.showToast(opResult.getCode().getMemo());
        }
    }
}
