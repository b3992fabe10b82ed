/*
 * Stateless mapping step for a UserAssetsFlowRes stream. apply passes each response to
 * MetroDataService.addType and emits whatever that returns, so one shared instance can serve every
 * chain.
 */
package com.app.shanghai.metro.api;

import com.app.shanghai.metro.output.UserAssetsFlowRes;

import io.reactivex.functions.Function;

final class AssetsFlowMapper implements Function<UserAssetsFlowRes, UserAssetsFlowRes> {

    private static final AssetsFlowMapper INSTANCE = new AssetsFlowMapper();

    private AssetsFlowMapper() {

    }

    public static Function<UserAssetsFlowRes, UserAssetsFlowRes> instance() {
        return INSTANCE;
    }

    @Override
    public UserAssetsFlowRes apply(UserAssetsFlowRes res) throws Exception {
        return MetroDataService.addType(res);
    }
}
