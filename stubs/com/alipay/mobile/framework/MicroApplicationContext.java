// Stand-in for the mPaaS micro-application context: the registry of framework services that the
// app looks up by interface name, plus the toast/progress-dialog helpers it calls. The services
// registered here are the stand-ins in stubs/; a test may replace one with registerService.
package com.alipay.mobile.framework;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.framework.app.IApplicationInstaller;
import com.alipay.mobile.framework.loading.LoadingPageManager;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.h5container.service.UcService;
import com.alipay.mobile.mascanengine.MaScanEngineService;
import com.alipay.mobile.verifyidentity.alipay.service.VerifyIdentityService;
import com.alipay.mpaasdeviceidopen.api.DeviceTokenClinetService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MicroApplicationContext {
    private final Application application;
    private final Map<String, Object> services = new ConcurrentHashMap<>();
    private final List<IApplicationInstaller> installers = new ArrayList<>();
    private final LoadingPageManager loadingPageManager = new LoadingPageManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Activity topActivity;
    private ProgressDialog progressDialog;

    public MicroApplicationContext(Application application) {
        this.application = application;
        registerService(RpcService.class.getName(), new RpcService());
        registerService(TaskScheduleService.class.getName(), new TaskScheduleService());
        registerService(H5Service.class.getName(), new H5Service(application));
        registerService(UcService.class.getName(), new UcService());
        registerService(DeviceTokenClinetService.class.getName(), new DeviceTokenClinetService());
        registerService(UpdateServices.class.getName(), new UpdateServices());
        registerService(VerifyIdentityService.class.getName(), new VerifyIdentityService());
        registerService(MaScanEngineService.class.getName(), new MaScanEngineService());
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new TopActivityTracker());
        }
    }

    public void registerService(String name, Object service) {
        if (service == null) {
            services.remove(name);
        } else {
            services.put(name, service);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T findServiceByInterface(String name) {
        return (T) services.get(name);
    }

    public <T> T getExtServiceByInterface(String name) {
        return findServiceByInterface(name);
    }

    public void registerApplicationInstaller(IApplicationInstaller installer) {
        installers.add(installer);
    }

    public List<IApplicationInstaller> getApplicationInstallers() {
        return installers;
    }

    public LoadingPageManager getLoadingPageManager() {
        return loadingPageManager;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    public void Toast(final String message, final int duration) {
        mainHandler.post(() -> Toast.makeText(application, message, duration).show());
    }

    public void showProgressDialog(final String message) {
        mainHandler.post(() -> {
            if (topActivity == null || topActivity.isFinishing()) {
                return;
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(topActivity, null, message, true, false);
        });
    }

    public void dismissProgressDialog() {
        mainHandler.post(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        });
    }

    private final class TopActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity == activity) {
                topActivity = null;
            }
        }
    }
}
