package com.app.shanghai.metro.input;

/**
 * 修改用户信息入参
 */
public class UpdateUserInfoReq {
    public String token;
    public String userId;
    public String nickname;

    public UpdateUserInfoReq() {
    }

    public UpdateUserInfoReq(String token, String userId, String nickname) {
        this.token = token;
        this.userId = userId;
        this.nickname = nickname;
    }
}
