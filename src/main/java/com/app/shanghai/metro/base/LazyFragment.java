/*
 * Fragment base that calls onLazyLoad once its view is ready and it has been marked visible to the
 * user; whichever of the two arrives last triggers the load. After a load, loaded blocks repeats
 * until ResetLoadedRunnable clears it 500 ms later.
 */
package com.app.shanghai.metro.base;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public abstract class LazyFragment extends Fragment {
    protected boolean viewReady;
    protected boolean userVisible;
    boolean loaded;

    public LazyFragment() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            userVisible = true;
            tryLazyLoad();
        } else {
            userVisible = false;
        }
    }

    protected void tryLazyLoad() {
        if (viewReady && userVisible && !loaded){
            onLazyLoad();
            loaded = true;
            // new Handler() binds to the calling thread's Looper, so tryLazyLoad must run on a
            // thread that has one, normally the main thread.
            new Handler().postDelayed(new ResetLoadedRunnable(this), 500);
        }
    }

    protected void onLazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With both flags cleared, a recreated view must see setUserVisibleHint(true) again before
        // it lazily loads.
        viewReady = false;
        userVisible = false;
    }
}
