/*
 * When run, looks up UcService and calls init(true) on it to start the UC web kernel, doing
 * nothing if no such service is registered.
 */
package com.app.shanghai.metro;

import com.alipay.mobile.h5container.service.UcService;
import com.alipay.mobile.nebula.util.H5Utils;

class UcInitTask implements Runnable {
    final MockLauncherActivityAgent agent;

    UcInitTask(MockLauncherActivityAgent agent) {
        this.agent = agent;
    }

    @Override
    public void run() {
        UcService ucService = (UcService) H5Utils.findServiceByInterface(UcService.class.getName());
        if (null != ucService) {
            ucService.init(true);
        }
    }
}
