/*
 * Contract a presenter uses to reach its screen: messages, toasts, loading state, a Context, and
 * whether the screen is already destroyed.
 */
package com.app.shanghai.metro.base;

import android.content.Context;

import com.alipay.android.hackbyte.ClassVerifier;

public interface BaseView {
  void showMsg(String text);

  void showToast2(String text);

  Context context();

  Boolean isDestory();

  void showLoading();

  void showLoading(boolean isNetError);

  void hideLoading();

  Class type = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;
}
