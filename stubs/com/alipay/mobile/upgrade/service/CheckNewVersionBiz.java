// Stand-in for the mPaaS upgrade check. The check is an RPC, made through the framework's
// RpcService stand-in as operation "client.upgrade.check" (answer file client.upgrade.check.json,
// a ClientUpgradeRes); the request holds the app's package name and version name.
package com.alipay.mobile.upgrade.service;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public class CheckNewVersionBiz {
    public interface UpgradeApi {
        @OperationType("client.upgrade.check")
        ClientUpgradeRes checkNewVersion(UpgradeReq request);
    }

    public static class UpgradeReq {
        public String productId;
        public String productVersion;
    }

    public ClientUpgradeRes checkNewVersion() throws Exception {
        LauncherApplicationAgent agent = LauncherApplicationAgent.getInstance();
        Context context = agent.getApplicationContext();
        UpgradeReq request = new UpgradeReq();
        request.productId = context.getPackageName();
        try {
            request.productVersion = context.getPackageManager().getPackageInfo(request.productId, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            request.productVersion = "";
        }
        RpcService rpcService = agent.getMicroApplicationContext().findServiceByInterface(RpcService.class.getName());
        return rpcService.getRpcProxy(UpgradeApi.class).checkNewVersion(request);
    }
}
