// Stand-in for the Aliyun OSS client. No storage server is reached: each object is stored on a
// background thread as the file <folder>/<bucket>/<objectKey>, where <folder> is named by the
// system property "metro.oss.dir"; the progress callback gets the bytes copied, then onSuccess
// gets the object's MD5 as ETag. Without that folder, or with an unreadable file, onFailure gets
// a ClientException.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class OSSClient implements OSS {
    public static final String DIR_PROPERTY = "metro.oss.dir";

    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentialProvider;
    private final ClientConfiguration configuration;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        // Endpoint, credentials and configuration are kept but never read, and the context is
        // ignored.
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.configuration = configuration;
    }

    @Override
    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread(() -> {
            try {
                PutObjectResult result = put(request);
                callback.onSuccess(request, result);
            } catch (ClientException e) {
                callback.onFailure(request, e, null);
            }
        }, "oss-put").start();
    }

    @SuppressWarnings("unchecked")
    private PutObjectResult put(PutObjectRequest request) throws ClientException {
        String dir = System.getProperty(DIR_PROPERTY);
        if (dir == null || dir.isEmpty()) {
            throw new ClientException("no OSS folder set (" + DIR_PROPERTY + ")");
        }
        File source = new File(request.getUploadFilePath());
        File target = new File(new File(dir, request.getBucketName()), request.getObjectKey());
        target.getParentFile().mkdirs();
        long total = source.length();
        OSSProgressCallback progress = request.getProgressCallback();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            long done = 0;
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                md5.update(buffer, 0, n);
                done += n;
                if (progress != null) {
                    progress.onProgress(request, done, total);
                }
            }
            StringBuilder etag = new StringBuilder();
            for (byte b : md5.digest()) {
                etag.append(String.format("%02X", b));
            }
            // The request id is a random UUID rather than one issued by a server.
            return new PutObjectResult(etag.toString(), UUID.randomUUID().toString());
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new ClientException("cannot store " + request.getObjectKey() + ": " + e.getMessage());
        }
    }
}
