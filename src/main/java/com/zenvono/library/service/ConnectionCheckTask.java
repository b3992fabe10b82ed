/*
 * Scheduled check that disconnects the device when the service is bound, has a binder and no
 * connection is recorded; otherwise it does nothing.
 */
package com.zenvono.library.service;

class ConnectionCheckTask implements Runnable {

    final BlueToothService service;

    ConnectionCheckTask(BlueToothService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!BlueToothService.isBound || service.binder == null)
            return;
        if (!BlueToothService.isConnected) {
            service.binder.disconnectDevice();
        }
    }
}
