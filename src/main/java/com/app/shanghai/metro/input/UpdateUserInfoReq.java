/*
 * Profile fields to change, all strings including gender, set by the full constructor or directly.
 */
package com.app.shanghai.metro.input;

/**
 * 修改用户信息入参
 */
public class UpdateUserInfoReq {
    public String nickname;
    public String gender;
    public String avatar;

    public UpdateUserInfoReq() {
    }

    public UpdateUserInfoReq(String nickname, String gender, String avatar) {
        this.nickname = nickname;
        this.gender = gender;
        this.avatar = avatar;
    }
}
