/*
 * Forwards a debounced click on the back view to the activity's onViewClicked, which picks the
 * action by view id. The binding is held but not read.
 */
package com.app.shanghai.metro.ui.user.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final UserRegisterActivity_ViewBinding binding;
  final UserRegisterActivity activity;

  BackClickListener(UserRegisterActivity_ViewBinding binding, UserRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
