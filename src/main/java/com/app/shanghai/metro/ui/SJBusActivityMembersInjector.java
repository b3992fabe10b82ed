/*
 * Dagger members injector for SJBusTestActvity: create wraps a Provider of SJBusTicketPresenter,
 * and each injectMembers call takes one presenter from that provider and stores it in the
 * activity's presenter field.
 */
package com.app.shanghai.metro.ui;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusTicketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SJBusActivityMembersInjector implements MembersInjector<SJBusTestActvity>  {
	
	  private final Provider<SJBusTicketPresenter> provider;

	  public SJBusActivityMembersInjector(Provider<SJBusTicketPresenter> provider) {
	    // This check runs only when assertions are enabled, so callers must pass a non-null
	    // provider themselves.
	    assert provider != null;
	    this.provider = provider;
	    if (Boolean.FALSE) {
	      Log.v("hackbyte ", ClassVerifier.class.toString());
	    }
	  }

	  public static MembersInjector<SJBusTestActvity> create(Provider<SJBusTicketPresenter> camera2ToolsProvider) {
	    return new SJBusActivityMembersInjector(camera2ToolsProvider);
	  }

	  @Override
	  public void injectMembers(SJBusTestActvity instance) {
	    injectActivity(instance);
	    
	  }
	  
	  public void injectActivity(SJBusTestActvity instance) {
		    if (instance == null) {
		      throw new NullPointerException("Cannot inject members into a null reference");
		    }
		    // Each injection asks the provider again, so whether two activities share a presenter
		    // depends on the provider's scope.
		    instance.presenter = provider.get();;
		    
		  }

}
