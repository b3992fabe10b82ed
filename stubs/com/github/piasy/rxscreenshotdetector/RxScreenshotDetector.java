// Stand-in for the RxScreenshotDetector library: watches the media store for new images while
// subscribed and emits the path of each one that is a screenshot (its path names "screenshot"
// and it was added in the last ten seconds).
package com.github.piasy.rxscreenshotdetector;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import io.reactivex.Observable;

public final class RxScreenshotDetector {
    private static final long RECENT_SECONDS = 10;

    private RxScreenshotDetector() {
    }

    public static Observable<String> start(final Activity activity) {
        // Observation starts at once in this stub; the library first asks for permission to read
        // external storage and emits an error if it is refused.
        return Observable.create(emitter -> {
            final ContentResolver resolver = activity.getContentResolver();
            final ContentObserver observer = new ContentObserver(null) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    String path = latestScreenshot(resolver);
                    if (path != null && !emitter.isDisposed()) {
                        emitter.onNext(path);
                    }
                }
            };
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            emitter.setCancellable(() -> resolver.unregisterContentObserver(observer));
        });
    }

    @SuppressWarnings("deprecation")
    static String latestScreenshot(ContentResolver resolver) {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            long now = System.currentTimeMillis() / 1000;
            if (path != null && path.toLowerCase().contains("screenshot") && now - added <= RECENT_SECONDS) {
                return path;
            }
            return null;
        }
    }
}
