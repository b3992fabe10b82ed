/*
 * Runnable that startUpload hands to a new Thread; running it makes the presenter upload its first
 * image away from the calling thread.
 */
package com.app.shanghai.metro.ui.suggestions;

final class UploadRunnable implements Runnable {
  private final SuggestionSubmitPresenterImpl presenter;

  private UploadRunnable(SuggestionSubmitPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Runnable create(SuggestionSubmitPresenterImpl presenter) {
    return new UploadRunnable(presenter);
  }

  @Override
  public void run() {
    presenter.uploadFirstImage();
  }
}
