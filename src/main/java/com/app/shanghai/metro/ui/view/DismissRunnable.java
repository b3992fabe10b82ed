/*
 * ArriveTimeHomeDismissListener posts this Runnable after a popup closes, and running it calls
 * that listener's hideAlarm.
 */
package com.app.shanghai.metro.ui.view;

final class DismissRunnable
  implements Runnable
{
  private final ArriveTimeHomeDismissListener listener;
  
  private DismissRunnable(ArriveTimeHomeDismissListener listener)
  {
    this.listener = listener;
  }
  
  /**
   * Handler.postDelayed is given the Runnable made here. The constructor is private, so this
   * factory is the only way to build one.
   */
  public static Runnable create(ArriveTimeHomeDismissListener listener)
  {
    return new DismissRunnable(listener);
  }
  
  @Override
  public void run()
  {
    this.listener.hideAlarm();
  }
}
