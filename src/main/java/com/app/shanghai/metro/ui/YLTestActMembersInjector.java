/*
 * Dagger members injector for YLTestAct: it holds a Provider of PayTypePresenter, and
 * injectMembers, through injectAct, gives the activity's presenter field one provided presenter
 * and rejects a null activity.
 */
package com.app.shanghai.metro.ui;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.ticket.open.PayTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YLTestActMembersInjector implements MembersInjector<YLTestAct>  {
	
	  private final Provider<PayTypePresenter> provider;

	  
	  public YLTestActMembersInjector(Provider<PayTypePresenter> provider) {
	    // This check is enforced only when assertions are enabled, so passing a non-null provider
	    // is the caller's duty.
	    assert provider != null;
	    this.provider = provider;
	    if (Boolean.FALSE) {
	      Log.v("hackbyte ", ClassVerifier.class.toString());
	    }
	  }

	  public static MembersInjector<YLTestAct> create(Provider<PayTypePresenter> provider) {
	    return new YLTestActMembersInjector(provider);
	  }

	  @Override
	  public void injectMembers(YLTestAct instance) {
	    injectAct(instance);
	    
	  }
	  
	  public void injectAct(YLTestAct instance) {
		    if (instance == null) {
		      throw new NullPointerException("Cannot inject members into a null reference");
		    }
		    // Each injection calls get again, so whether activities share a presenter follows the
		    // provider's scope.
		    instance.presenter = provider.get();
		    
		  }

}
