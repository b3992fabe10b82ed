/*
 * Shares one stateless FlowableOnSubscribe that passes every subscription's emitter to
 * MetroDataService.producePrice, which does all the work.
 */
package com.app.shanghai.metro.api;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

final class SingletonSubscriber implements FlowableOnSubscribe {
  private static final SingletonSubscriber INSTANCE = new SingletonSubscriber();

  /**
   * The private constructor makes instance() the only way to obtain it.
   */
  private SingletonSubscriber() {
  }

  public static FlowableOnSubscribe instance() {
    return INSTANCE;
  }

  @Override public void subscribe(FlowableEmitter emitter) {
    MetroDataService.producePrice(emitter);
  }
}
