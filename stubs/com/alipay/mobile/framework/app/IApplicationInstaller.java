// Stand-in for the mPaaS framework's application-installer type: an installer of offline app
// packages that the H5 container hands to the micro-application context.
package com.alipay.mobile.framework.app;

public interface IApplicationInstaller {
}
