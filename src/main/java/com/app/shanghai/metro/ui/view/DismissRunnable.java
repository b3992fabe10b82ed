package com.app.shanghai.metro.ui.view;

/**
 * Posted by the dismiss listener. It holds that listener until it runs, then calls hideAlarm once.
 */
final class DismissRunnable
  implements Runnable
{
  private final ArriveTimeHomeDismissListener listener;
  
  private DismissRunnable(ArriveTimeHomeDismissListener paramArriveTimeHomeDismissListener)
  {
    this.listener = paramArriveTimeHomeDismissListener;
  }
  
  public static Runnable create(ArriveTimeHomeDismissListener paramArriveTimeHomeDismissListener)
  {
    return new DismissRunnable(paramArriveTimeHomeDismissListener);
  }
  
  @Override
  public void run()
  {
    this.listener.hideAlarm();
  }
}
