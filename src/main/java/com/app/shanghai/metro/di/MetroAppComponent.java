/*
 * Builds and holds the object graph that gives presenters to the app's activities and fragments.
 * The private constructor runs initializeProviders and then initializeInjectors. For each screen,
 * these create a presenter provider from that screen's factory, nearly always over the shared
 * dataServiceProvider, and then a members injector that reads that provider. Each public inject
 * method passes its argument to the matching injector field; two of them use a no-op injector made
 * on the spot. Instances come only through the nested builder, whose build() refuses to run until
 * the activity module and the AppComponent dependency are both set. Providers wrapped in
 * dagger.internal.DoubleCheck.provider keep one presenter per component, so every screen that
 * reads such a field shares that presenter.
 */
package com.app.shanghai.metro.di;

import android.app.Activity;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.di.module.ActivityModule;
import com.app.shanghai.metro.di.module.AppModuleFactory;
import com.app.shanghai.metro.ui.SJBusActivityMembersInjector;
import com.app.shanghai.metro.ui.SJBusTestActvity;
import com.app.shanghai.metro.ui.YLTestAct;
import com.app.shanghai.metro.ui.YLTestActMembersInjector;
import com.app.shanghai.metro.ui.activities.ActivityMembersInjector;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.activities.NearbyStationHelper;
import com.app.shanghai.metro.ui.activities.NearbyStationHelper_Factory;
import com.app.shanghai.metro.ui.apologyletter.ApologyLetterListActivity;
import com.app.shanghai.metro.ui.apologyletter.ApologyLetterListActivityMembersInjector;
import com.app.shanghai.metro.ui.apologyletter.ApologyLetterPresenter;
import com.app.shanghai.metro.ui.apologyletter.ApologyLetterPresenterFactory;
import com.app.shanghai.metro.ui.apologyletter.emailsub.EmailSubscriptionActivity;
import com.app.shanghai.metro.ui.apologyletter.emailsub.EmailSubscriptionActivity_MembersInjector;
import com.app.shanghai.metro.ui.apologyletter.emailsub.EmailSubscriptionPresenterImpl;
import com.app.shanghai.metro.ui.apologyletter.emailsub.EmailSubscriptionPresenterImpl_Factory;
import com.app.shanghai.metro.ui.arrivalreminding.ArrivalRemindingActivity;
import com.app.shanghai.metro.ui.arrivalreminding.ArrivalRemindingActivity_MembersInjector;
import com.app.shanghai.metro.ui.arrivalreminding.ArrivalRemindingPresenter;
import com.app.shanghai.metro.ui.arrivalreminding.ArrivalRemindingPresenter_Factory;
import com.app.shanghai.metro.ui.arrivalreminding.SelectDownStationActivity;
import com.app.shanghai.metro.ui.arrivalreminding.SelectDownStationFactory;
import com.app.shanghai.metro.ui.arrivalreminding.SelectDownStationMembersFactory;
import com.app.shanghai.metro.ui.arrivalreminding.SelectDownStationPresenter;
import com.app.shanghai.metro.ui.arrivalreminding.traindetails.TrainDdetailsActivity;
import com.app.shanghai.metro.ui.arrivalreminding.traindetails.TrainDdetailsActivityInjector;
import com.app.shanghai.metro.ui.arrivalreminding.traindetails.TrainDetailPresenter;
import com.app.shanghai.metro.ui.arrivalreminding.traindetails.TrainDetailPresenter_Factory;
import com.app.shanghai.metro.ui.bluetooth.PeripheralActivity;
import com.app.shanghai.metro.ui.bluetooth.PeripheralActivity_MembersInjector;
import com.app.shanghai.metro.ui.bom.BomActivity;
import com.app.shanghai.metro.ui.bom.BomActivityMembersInjector;
import com.app.shanghai.metro.ui.bom.BomPresenter;
import com.app.shanghai.metro.ui.bom.BomPresenterFactory;
import com.app.shanghai.metro.ui.bom.inStation.InActivity;
import com.app.shanghai.metro.ui.bom.inStation.InActivityMembersInjector;
import com.app.shanghai.metro.ui.bom.inStation.InPresenter;
import com.app.shanghai.metro.ui.bom.inStation.InPresenter_Factory;
import com.app.shanghai.metro.ui.bom.outStation.OutActivity;
import com.app.shanghai.metro.ui.bom.outStation.OutActivity_MembersInjector;
import com.app.shanghai.metro.ui.bom.outStation.OutPresenter;
import com.app.shanghai.metro.ui.bom.outStation.OutPresenter_Factory;
import com.app.shanghai.metro.ui.bomXiaMen.BomXiaMenActivity;
import com.app.shanghai.metro.ui.bustime.BusTimeActivity;
import com.app.shanghai.metro.ui.bustime.BusTimePresenter;
import com.app.shanghai.metro.ui.bustime.BusTimePresenterInjector;
import com.app.shanghai.metro.ui.bustime.BusTimePresenter_Factory;
import com.app.shanghai.metro.ui.choicestation.ChoiceStationActivity;
import com.app.shanghai.metro.ui.choicestation.ChoiceStationActivity_MembersInjector;
import com.app.shanghai.metro.ui.choicestation.ChoiceStationPresenter;
import com.app.shanghai.metro.ui.choicestation.ChoiceStationPresenter_Factory;
import com.app.shanghai.metro.ui.citymetro.hangzhou.HangzhouActivity;
import com.app.shanghai.metro.ui.citymetro.hangzhou.RidingCodePresenter;
import com.app.shanghai.metro.ui.citymetro.hangzhou.RidingCodePresenter_Factory;
import com.app.shanghai.metro.ui.enterpassage.EnterPassageInfoAct;
import com.app.shanghai.metro.ui.enterpassage.EnterPassageInfoFactory;
import com.app.shanghai.metro.ui.enterpassage.EnterPassageMembersFactory;
import com.app.shanghai.metro.ui.enterpassage.EnterPassagePresenter;
import com.app.shanghai.metro.ui.goout.TripFragment;
import com.app.shanghai.metro.ui.goout.TripFragmentMembersInjector;
import com.app.shanghai.metro.ui.goout.TripFragmentNew;
import com.app.shanghai.metro.ui.goout.TripFragmentPresenter;
import com.app.shanghai.metro.ui.goout.TripFragmentPresenterFactory;
import com.app.shanghai.metro.ui.goout.TripNewMembersInjector;
import com.app.shanghai.metro.ui.goout.TripPresenterFactory;
import com.app.shanghai.metro.ui.goout.TripSearchPresenter;
import com.app.shanghai.metro.ui.goout.history.HistoryTripActivity;
import com.app.shanghai.metro.ui.goout.history.HistoryTripPresenter;
import com.app.shanghai.metro.ui.goout.history.HistoryTripPresenter_Factory;
import com.app.shanghai.metro.ui.goout.notify.TripRemindActivity;
import com.app.shanghai.metro.ui.goout.notify.TripRemindActivity_MembersInjector;
import com.app.shanghai.metro.ui.goout.notify.TripRemindPresenter;
import com.app.shanghai.metro.ui.goout.notify.TripRemindPresenter_Factory;
import com.app.shanghai.metro.ui.goout.notifydetail.TripRemindDetailActivity;
import com.app.shanghai.metro.ui.goout.notifydetail.TripRemindDetailActivity_MembersInjector;
import com.app.shanghai.metro.ui.home.HomeFragment;
import com.app.shanghai.metro.ui.home.HomeFragmentMembersInjector;
import com.app.shanghai.metro.ui.home.HomeFragmentNew;
import com.app.shanghai.metro.ui.home.HomeFragmentNewMembersInjector;
import com.app.shanghai.metro.ui.home.HomePresenter;
import com.app.shanghai.metro.ui.home.HomePresenter2;
import com.app.shanghai.metro.ui.home.HomePresenterFactory;
import com.app.shanghai.metro.ui.home.HomePresenterFactory2;
import com.app.shanghai.metro.ui.infolist.InfoListAct;
import com.app.shanghai.metro.ui.infolist.InfoListAct_MembersInjector;
import com.app.shanghai.metro.ui.infolist.InfoListPresenter;
import com.app.shanghai.metro.ui.infolist.InfoListPresenter_Factory;
import com.app.shanghai.metro.ui.line.LineListActivity;
import com.app.shanghai.metro.ui.line.LineListActivity_MembersInjector;
import com.app.shanghai.metro.ui.line.LineListPresenter;
import com.app.shanghai.metro.ui.line.LineListPresenter_Factory;
import com.app.shanghai.metro.ui.linedetails.LineDetailsActivity;
import com.app.shanghai.metro.ui.linedetails.LineDetailsActivity_MembersInjector;
import com.app.shanghai.metro.ui.linedetails.LineDetailsPresenter;
import com.app.shanghai.metro.ui.linedetails.LineDetailsPresenter_Factory;
import com.app.shanghai.metro.ui.lostfound.loss.LossActivity;
import com.app.shanghai.metro.ui.lostfound.loss.LossActivity_MembersInjector;
import com.app.shanghai.metro.ui.lostfound.loss.LossPresenter;
import com.app.shanghai.metro.ui.lostfound.loss.LossPresenter_Factory;
import com.app.shanghai.metro.ui.lostfound.main.LostFindMainActivity;
import com.app.shanghai.metro.ui.lostfound.main.LostFindMainActivity_MembersInjector;
import com.app.shanghai.metro.ui.lostfound.main.LostFindMainPresenter;
import com.app.shanghai.metro.ui.lostfound.main.LostFindMainPresenter_Factory;
import com.app.shanghai.metro.ui.lostfound.queryorder.inputphone.InputPhoneQueryActivity;
import com.app.shanghai.metro.ui.lostfound.queryorder.inputphone.InputPhoneQueryActivityMembersInjector;
import com.app.shanghai.metro.ui.lostfound.queryorder.inputphone.InputPhoneQueryPresenter;
import com.app.shanghai.metro.ui.lostfound.queryorder.inputphone.InputPhoneQueryPresenterFactory;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail.LossDetailActivity;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail.LossDetailActivityMembersInjector;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail.LossDetailPresenter;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail.LossDetailPresenterFactory;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossquery.LossQueryActivity;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossquery.LossQueryActivityInjector;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossquery.LossQueryPresenter;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossquery.LossQueryPresenterFactory;
import com.app.shanghai.metro.ui.lostfound.queryorder.showlist.LossQueryListActivity;
import com.app.shanghai.metro.ui.lostfound.queryorder.showlist.LossQueryListActivityInjector;
import com.app.shanghai.metro.ui.lostfound.queryorder.showlist.LossQueryListPresenter;
import com.app.shanghai.metro.ui.lostfound.queryorder.showlist.LossQueryListPresenterFactory;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.main.MainActivityMembersInjector;
import com.app.shanghai.metro.ui.main.MainPresenterFactory;
import com.app.shanghai.metro.ui.main.MainPresenterImpl;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivity;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivityMembersInjector;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalPresenter;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalPresenterFactory;
import com.app.shanghai.metro.ui.messagetotal.messagelist.MessageListActivity;
import com.app.shanghai.metro.ui.messagetotal.messagelist.MessageListActivity_MembersInjector;
import com.app.shanghai.metro.ui.messagetotal.messagelist.MessageListPresenterImpl;
import com.app.shanghai.metro.ui.messagetotal.messagelist.MessageListPresenter_Factory;
import com.app.shanghai.metro.ui.mine.MineFragment;
import com.app.shanghai.metro.ui.mine.MineFragmentNew;
import com.app.shanghai.metro.ui.mine.MinePresenterImpl;
import com.app.shanghai.metro.ui.mine.MinePresenterImpl_Factory;
import com.app.shanghai.metro.ui.mine.collect.CollectionActivity;
import com.app.shanghai.metro.ui.mine.collect.CollectionActivity_MembersInjector;
import com.app.shanghai.metro.ui.mine.collect.CollectionLineDetailActivity;
import com.app.shanghai.metro.ui.mine.collect.CollectionLineDetailActivity_MembersInjector;
import com.app.shanghai.metro.ui.mine.collect.CollectionLineDetailPresenterImpl;
import com.app.shanghai.metro.ui.mine.collect.CollectionLineDetailPresenterImpl_Factory;
import com.app.shanghai.metro.ui.mine.collect.CollectionPresenterImpl;
import com.app.shanghai.metro.ui.mine.collect.CollectionPresenterImpl_Factory;
import com.app.shanghai.metro.ui.mine.modify.ModifyPasswordPresenterImpl;
import com.app.shanghai.metro.ui.mine.modify.ModifyPasswordPresenter_Factory;
import com.app.shanghai.metro.ui.mine.modify.ModifyPwdActivity;
import com.app.shanghai.metro.ui.mine.modify.ModifyPwdActivityMembersInjector;
import com.app.shanghai.metro.ui.mine.push.PushPresenterFactory;
import com.app.shanghai.metro.ui.mine.push.PushSettingActivity;
import com.app.shanghai.metro.ui.mine.push.PushSettingActivity_MembersInjector;
import com.app.shanghai.metro.ui.mine.push.PushSettingPresenterImpl;
import com.app.shanghai.metro.ui.mine.setting.SettingActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivity_MembersInjector;
import com.app.shanghai.metro.ui.mine.setting.SettingPresenter;
import com.app.shanghai.metro.ui.mine.setting.SettingPresenter_Factory;
import com.app.shanghai.metro.ui.mine.userinfo.UserInfoActivity;
import com.app.shanghai.metro.ui.mine.userinfo.UserInfoActivity_MembersInjector;
import com.app.shanghai.metro.ui.mine.userinfo.UserInfoPresenter;
import com.app.shanghai.metro.ui.mine.userinfo.UserInfoPresenterFactory;
import com.app.shanghai.metro.ui.mine.wallet.MyWalletAct;
import com.app.shanghai.metro.ui.mine.wallet.MyWalletActMembersInjector;
import com.app.shanghai.metro.ui.mine.wallet.WalletPresenter;
import com.app.shanghai.metro.ui.mine.wallet.WalletPresenter_Factory;
import com.app.shanghai.metro.ui.mine.wallet.balance.BalanceActivity;
import com.app.shanghai.metro.ui.mine.wallet.balance.BalanceActivity_MembersInjector;
import com.app.shanghai.metro.ui.mine.wallet.balance.BalancePresenterImpl;
import com.app.shanghai.metro.ui.mine.wallet.balance.UnionPayPresenter_Factory;
import com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail.CashPledgeDetailAct;
import com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail.CashPledgeDetailAct_MembersInjector;
import com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail.CashPledgeDetailPresenter;
import com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail.CashPledgeDetailPresenter_Factory;
import com.app.shanghai.metro.ui.mine.wallet.cashpledgepay.CashPledgePayAct;
import com.app.shanghai.metro.ui.mine.wallet.cashpledgepay.CashPledgePayAct_MembersInjector;
import com.app.shanghai.metro.ui.mine.wallet.cashpledgepay.CashPledgePayPresenter;
import com.app.shanghai.metro.ui.mine.wallet.cashpledgepay.CashPledgePayPresenter_Factory;
import com.app.shanghai.metro.ui.mine.wallet.chargeback.ChargeBackAct;
import com.app.shanghai.metro.ui.mine.wallet.chargeback.ChargeBackActInjector;
import com.app.shanghai.metro.ui.mine.wallet.chargeback.ChargeBackPresenterImpl;
import com.app.shanghai.metro.ui.mine.wallet.chargeback.ChargeBackPresenterImpl_Factory;
import com.app.shanghai.metro.ui.mine.wallet.debitmode.DebitModeActivity;
import com.app.shanghai.metro.ui.mine.wallet.debitmode.DebitModeActivity_MembersInjector;
import com.app.shanghai.metro.ui.mine.wallet.debitmode.DebitModePresenter;
import com.app.shanghai.metro.ui.mine.wallet.debitmode.DebitModePresenter_Factory;
import com.app.shanghai.metro.ui.mine.wallet.detail.HangzhouRecordFragment;
import com.app.shanghai.metro.ui.mine.wallet.detail.HangzhouRecordFragment_MembersInjector;
import com.app.shanghai.metro.ui.mine.wallet.detail.HangzhouRecordPresenter;
import com.app.shanghai.metro.ui.mine.wallet.detail.HangzhouRecordPresenter_Factory;
import com.app.shanghai.metro.ui.mine.wallet.detail.MyWalletDetailAct;
import com.app.shanghai.metro.ui.mine.wallet.detail.MyWalletDetailAct_MembersInjector;
import com.app.shanghai.metro.ui.mine.wallet.detail.NingBoBillFragment;
import com.app.shanghai.metro.ui.mine.wallet.detail.NingBoBillFragmentInjector;
import com.app.shanghai.metro.ui.mine.wallet.detail.ShanghaiBillFragment;
import com.app.shanghai.metro.ui.mine.wallet.detail.ShanghaiBillFragmentInjector;
import com.app.shanghai.metro.ui.mine.wallet.detail.ShanghaiBillPresenter;
import com.app.shanghai.metro.ui.mine.wallet.detail.ShanghaiBillPresenter_Factory;
import com.app.shanghai.metro.ui.mine.wallet.detail.billdetail.BillDetailAct;
import com.app.shanghai.metro.ui.mine.wallet.detail.billdetail.BillDetailActInjector;
import com.app.shanghai.metro.ui.mine.wallet.detail.billdetail.BillDetailPresenter;
import com.app.shanghai.metro.ui.mine.wallet.detail.billdetail.BillDetailPresenter_Factory;
import com.app.shanghai.metro.ui.mine.wallet.recharge.BalanceRechargeAct;
import com.app.shanghai.metro.ui.mine.wallet.recharge.BalanceRechargeAct_MembersInjector;
import com.app.shanghai.metro.ui.mine.wallet.recharge.BalanceRechargePresenter;
import com.app.shanghai.metro.ui.mine.wallet.recharge.RechargePresenter_Factory;
import com.app.shanghai.metro.ui.payset.PaySetActivity;
import com.app.shanghai.metro.ui.payset.PaySetActivity_MembersInjector;
import com.app.shanghai.metro.ui.payset.PaySetPresenterImpl;
import com.app.shanghai.metro.ui.payset.PaySetPresenterImpl_Factory;
import com.app.shanghai.metro.ui.recommendroute.RecommendRouteAct;
import com.app.shanghai.metro.ui.recommendroute.RecommendRouteActInjector;
import com.app.shanghai.metro.ui.recommendroute.RecommendRouteDetailAct;
import com.app.shanghai.metro.ui.recommendroute.RecommendRouteDetailActInjector;
import com.app.shanghai.metro.ui.recommendroute.RecommendRoutePresenter;
import com.app.shanghai.metro.ui.recommendroute.RecommendRoutePresenterFactory;
import com.app.shanghai.metro.ui.recommendroute.RecommendRoutePresenterImpl;
import com.app.shanghai.metro.ui.recommendroute.RecommendRoutePresenter_Factory;
import com.app.shanghai.metro.ui.refund.ReFundActivity;
import com.app.shanghai.metro.ui.refund.ReFundActivityInjector;
import com.app.shanghai.metro.ui.refund.RefundPresenterFactory;
import com.app.shanghai.metro.ui.refund.RefundPresenterImpl;
import com.app.shanghai.metro.ui.refund.detail.ReFundDetailActivity;
import com.app.shanghai.metro.ui.refund.detail.ReFundDetailActivity_MembersInjector;
import com.app.shanghai.metro.ui.refund.detail.RefundDetailPresenter;
import com.app.shanghai.metro.ui.refund.detail.RefundDetailPresenterFactory;
import com.app.shanghai.metro.ui.ridingrecord.NingBoRecordFragment;
import com.app.shanghai.metro.ui.ridingrecord.NingBoRecordFragment_MembersInjector;
import com.app.shanghai.metro.ui.ridingrecord.RidingRecordActivity;
import com.app.shanghai.metro.ui.ridingrecord.RidingRecordFragment;
import com.app.shanghai.metro.ui.ridingrecord.RidingRecordFragmentInjector;
import com.app.shanghai.metro.ui.ridingrecord.RidingRecordPresenter;
import com.app.shanghai.metro.ui.ridingrecord.RidingRecordPresenterFactory;
import com.app.shanghai.metro.ui.ridingrecord.SjRidingRecordFragment;
import com.app.shanghai.metro.ui.ridingrecord.SjRidingRecordFragmentInjector;
import com.app.shanghai.metro.ui.ridingrecord.XiaMenRecordFragment;
import com.app.shanghai.metro.ui.ridingrecord.XiaMenRecordFragmentInjector;
import com.app.shanghai.metro.ui.rightsandinterests.CouponPresenter;
import com.app.shanghai.metro.ui.rightsandinterests.CouponPresenter_Factory;
import com.app.shanghai.metro.ui.rightsandinterests.MyRightsInterestsActivity;
import com.app.shanghai.metro.ui.rightsandinterests.MyRightsInterestsInjector;
import com.app.shanghai.metro.ui.rightsandinterests.MyRightsInterestsNoConpusActivity;
import com.app.shanghai.metro.ui.rightsandinterests.NoConpusInjector;
import com.app.shanghai.metro.ui.rundetails.NoticePresenterImpl;
import com.app.shanghai.metro.ui.rundetails.NoticePresenter_Factory;
import com.app.shanghai.metro.ui.rundetails.RunningDetailsActivity;
import com.app.shanghai.metro.ui.rundetails.RunningDetailsActivity_MembersInjector;
import com.app.shanghai.metro.ui.running.RunInfoActivity;
import com.app.shanghai.metro.ui.running.RunInfoActivity_MembersInjector;
import com.app.shanghai.metro.ui.running.RunInfoPresenterImpl;
import com.app.shanghai.metro.ui.running.RunInfoPresenter_Factory;
import com.app.shanghai.metro.ui.runtimelist.LineListPresenterImpl;
import com.app.shanghai.metro.ui.runtimelist.LineListRunActivity;
import com.app.shanghai.metro.ui.runtimelist.LineListRunActivity_MembersInjector;
import com.app.shanghai.metro.ui.search.SearchHistoryPresenter;
import com.app.shanghai.metro.ui.search.SearchHistoryPresenter_Factory;
import com.app.shanghai.metro.ui.search.SearchStationActivity;
import com.app.shanghai.metro.ui.search.SearchStationActivityInjector;
import com.app.shanghai.metro.ui.search.SearchVoiceActivity;
import com.app.shanghai.metro.ui.search.SearchVoiceActivityMembersInjector;
import com.app.shanghai.metro.ui.search.StationSearchPresenter;
import com.app.shanghai.metro.ui.search.StationSearchPresenter_Factory;
import com.app.shanghai.metro.ui.sharebike.ShareBikeMembersFactory;
import com.app.shanghai.metro.ui.sharebike.ShareBikePresenter;
import com.app.shanghai.metro.ui.sharebike.ShareBikeTotalActivity;
import com.app.shanghai.metro.ui.sharebike.ShareBikeTotalActivity_MembersInjector;
import com.app.shanghai.metro.ui.shopping.ShoppingFragment;
import com.app.shanghai.metro.ui.shopping.ShoppingFragmentMembersInjector;
import com.app.shanghai.metro.ui.shopping.ShoppingPresenter;
import com.app.shanghai.metro.ui.shopping.ShoppingPresenterFactory;
import com.app.shanghai.metro.ui.stationdetails.StationDetailsActivity;
import com.app.shanghai.metro.ui.stationdetails.StationDetailsInjector;
import com.app.shanghai.metro.ui.stationdetails.StationDetailsPresenter;
import com.app.shanghai.metro.ui.stationdetails.StationDetailsPresenterFactory;
import com.app.shanghai.metro.ui.stationfacility.StationFacilityActivity;
import com.app.shanghai.metro.ui.stationfacility.StationFacilityActivity_MembersInjector;
import com.app.shanghai.metro.ui.stationfacility.StationFacilityPresenter;
import com.app.shanghai.metro.ui.stationfacility.StationFacilityPresenter_Factory;
import com.app.shanghai.metro.ui.stationleveldiagram.StationLevelDiagramAct;
import com.app.shanghai.metro.ui.stationleveldiagram.StationLevelDiagramFactory;
import com.app.shanghai.metro.ui.suggestions.DetailPresenterFactory;
import com.app.shanghai.metro.ui.suggestions.SuggestListAct;
import com.app.shanghai.metro.ui.suggestions.SuggestListAct_MembersInjector;
import com.app.shanghai.metro.ui.suggestions.SuggestListPresenterImpl;
import com.app.shanghai.metro.ui.suggestions.SuggestionDetailAct;
import com.app.shanghai.metro.ui.suggestions.SuggestionDetailMembersInjector;
import com.app.shanghai.metro.ui.suggestions.SuggestionEditorAct;
import com.app.shanghai.metro.ui.suggestions.SuggestionEditorAct_MembersInjector;
import com.app.shanghai.metro.ui.suggestions.SuggestionKindPresenterImpl;
import com.app.shanghai.metro.ui.suggestions.SuggestionKindPresenter_Factory;
import com.app.shanghai.metro.ui.suggestions.SuggestionListPresenterFactory;
import com.app.shanghai.metro.ui.suggestions.SuggestionListPresenterImpl;
import com.app.shanghai.metro.ui.suggestions.SuggestionSubmitPresenterFactory;
import com.app.shanghai.metro.ui.suggestions.SuggestionSubmitPresenterImpl;
import com.app.shanghai.metro.ui.suggestions.SuggestionTypeAct;
import com.app.shanghai.metro.ui.suggestions.SuggestionTypeAct_MembersInjector;
import com.app.shanghai.metro.ui.ticket.TicketFragment;
import com.app.shanghai.metro.ui.ticket.TicketFragmentNew;
import com.app.shanghai.metro.ui.ticket.TicketFragmentNew_MembersInjector;
import com.app.shanghai.metro.ui.ticket.TicketFragment_MembersInjector;
import com.app.shanghai.metro.ui.ticket.TicketPresenter;
import com.app.shanghai.metro.ui.ticket.TicketPresenterFactory;
import com.app.shanghai.metro.ui.ticket.insuccess.InSuccessActivity;
import com.app.shanghai.metro.ui.ticket.insuccess.InSuccessActivity_MembersInjector;
import com.app.shanghai.metro.ui.ticket.insuccess.InSuccessPresenter;
import com.app.shanghai.metro.ui.ticket.insuccess.InSuccessPresenter_Factory;
import com.app.shanghai.metro.ui.ticket.open.OpenRidingActivity;
import com.app.shanghai.metro.ui.ticket.open.OpenRidingActivityMembersInjector;
import com.app.shanghai.metro.ui.ticket.open.OpenRidingDataMembersFactory;
import com.app.shanghai.metro.ui.ticket.open.OpenRidingPresenter;
import com.app.shanghai.metro.ui.ticket.open.CertPresenter;
import com.app.shanghai.metro.ui.ticket.open.PayTypeFragment;
import com.app.shanghai.metro.ui.ticket.open.PayTypeFragmentInjector;
import com.app.shanghai.metro.ui.ticket.open.PayTypePresenter;
import com.app.shanghai.metro.ui.ticket.open.PresenterFactory;
import com.app.shanghai.metro.ui.ticket.open.ThirdPayTypeFragment;
import com.app.shanghai.metro.ui.ticket.open.ThirdPayTypeFragment_MembersInjector;
import com.app.shanghai.metro.ui.ticket.open.ThirdPayTypePresenterFactory;
import com.app.shanghai.metro.ui.ticket.open.ThridOpenRidingActivity;
import com.app.shanghai.metro.ui.ticket.open.OpenRidingActivity_MembersInjector;
import com.app.shanghai.metro.ui.ticket.outsuccess.OutSuccessActivity;
import com.app.shanghai.metro.ui.ticket.outsuccess.OutSuccessActivity_MembersInjector;
import com.app.shanghai.metro.ui.ticket.sjbus.BusTicketPresenterFactory;
import com.app.shanghai.metro.ui.ticket.sjbus.HangZhouTicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.NingBoTicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.NingBoTicketFragment_MembersInjector;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusOpenActivity;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusOpenActivity_MembersInjector;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusOpenPresenter;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusOpenPresenterFactory;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusTicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusTicketFragment_MembersInjector;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusTicketPresenter;
import com.app.shanghai.metro.ui.ticket.sjbus.TicketFragmentInjector;
import com.app.shanghai.metro.ui.ticket.sjbus.TicketFragmentMembersInjector;
import com.app.shanghai.metro.ui.ticket.sjbus.WenZhouTicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.XiaMenTicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.XiaMenTicketInjector;
import com.app.shanghai.metro.ui.toilet.ToiletInfoActivity;
import com.app.shanghai.metro.ui.toilet.ToiletInfoActivity_MembersInjector;
import com.app.shanghai.metro.ui.toilet.ToiletPresenter;
import com.app.shanghai.metro.ui.toilet.ToiletPresenter_Factory;
import com.app.shanghai.metro.ui.user.alipay.AliPayLoginActivity;
import com.app.shanghai.metro.ui.user.alipay.AliPayLoginFactory;
import com.app.shanghai.metro.ui.user.alipay.AliPayLoginMembersFactory;
import com.app.shanghai.metro.ui.user.alipay.AliPayLoginPresenter;
import com.app.shanghai.metro.ui.user.bind.BindPhoneActivity;
import com.app.shanghai.metro.ui.user.bind.BindPhoneActivity_MembersInjector;
import com.app.shanghai.metro.ui.user.bind.BindPhonePresenter;
import com.app.shanghai.metro.ui.user.bind.BindPhonePresenter_Factory;
import com.app.shanghai.metro.ui.user.country.ChooseCountryActivity;
import com.app.shanghai.metro.ui.user.country.ChooseCountryActivity_MembersInjector;
import com.app.shanghai.metro.ui.user.country.ChooseCountryPresenter;
import com.app.shanghai.metro.ui.user.country.ChooseCountryPresenter_Factory;
import com.app.shanghai.metro.ui.user.login.LoginPresenterFactory;
import com.app.shanghai.metro.ui.user.login.UserLoginActivity;
import com.app.shanghai.metro.ui.user.login.UserLoginActivity_MembersInjector;
import com.app.shanghai.metro.ui.user.login.UserLoginPresenter;
import com.app.shanghai.metro.ui.user.password.ForgetPwdPresenter_Factory;
import com.app.shanghai.metro.ui.user.password.ForgotPwdActivity;
import com.app.shanghai.metro.ui.user.password.ForgotPwdActivity_MembersInjector;
import com.app.shanghai.metro.ui.user.password.ForgotPwdPresenter;
import com.app.shanghai.metro.ui.user.register.RegisterPresenterImpl;
import com.app.shanghai.metro.ui.user.register.RegisterPresenterImpl_Factory;
import com.app.shanghai.metro.ui.user.register.UserRegisterActivity;
import com.app.shanghai.metro.ui.user.register.UserRegisterActivity_MembersInjector;
import com.app.shanghai.metro.ui.user.verification.VerificationLoginActivity;
import com.app.shanghai.metro.ui.user.verification.VerificationLoginActivity_MembersInjector;
import com.app.shanghai.metro.ui.user.verification.VerificationPresenterImpl;
import com.app.shanghai.metro.ui.user.verification.VerificationPresenterImpl_Factory;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class MetroAppComponent implements DataServiceComponent {

    /**
     * Lazy holder over AppModuleFactory and builder.appModule. The DoubleCheck wrapper asks the
     * module factory once and then returns that same Activity on each later get() from this
     * component.
     */
    private javax.inject.Provider<Activity> activityProvider;
    /**
     * Given to every presenter factory in both initialize methods. Each factory stores the
     * reference it receives, so this field must be set before the first factory call. Reassigning
     * it afterwards would not reach factories that were already created; they would keep the old
     * provider.
     */
    private javax.inject.Provider<MetroDataService> dataServiceProvider;
    /**
     * Cached MainPresenterImpl provider that feeds only mainActivityInjector. Each MainActivity
     * this component injects therefore gets the same presenter object, for as long as the
     * component lives.
     */
    private javax.inject.Provider<MainPresenterImpl> mainPresenterProvider;
    /**
     * Read by exactly three consumers, all in initializeProviders: mainActivityInjector,
     * HomePresenterFactory2 and HomePresenterFactory. No presenter in initializeInjectors takes
     * it.
     */
    private javax.inject.Provider<AppBaseInfoUtil> appBaseInfoUtilProvider;
    private dagger.MembersInjector<MainActivity> mainActivityInjector;
    /**
     * Supplies NearbyStationHelper to H5ActivitiesActivity. It is taken straight from
     * NearbyStationHelper_Factory without DoubleCheck, so any reuse of instances is left to that
     * factory and is not added here.
     */
    private javax.inject.Provider<NearbyStationHelper> h5PresenterProvider;
    private dagger.MembersInjector<H5ActivitiesActivity> h5ActivitiesActivityInjector;
    private javax.inject.Provider<HomePresenter2> homeFragmentPresenterProvider;
    private dagger.MembersInjector<HomeFragment> homeFragmentInjector;
    private javax.inject.Provider<HomePresenter> homeFragmentNewPresenterProvider;
    private dagger.MembersInjector<HomeFragmentNew> homeFragmentNewInjector;
    /**
     * Cached provider shared by the MineFragment and MineFragmentNew injectors. Both fragment
     * types therefore receive the one MinePresenterImpl that this component creates on the first
     * get().
     */
    private javax.inject.Provider<MinePresenterImpl> minePresenterProvider;
    private dagger.MembersInjector<MineFragment> mineFragmentInjector;
    private dagger.MembersInjector<MineFragmentNew> mineFragmentNewInjector;
    private javax.inject.Provider<TicketPresenter> ticketPresenterProvider;
    private dagger.MembersInjector<TicketFragment> ticketFragmentInjector;
    private dagger.MembersInjector<TicketFragmentNew> ticketFragmentNewInjector;
    /**
     * Read by six injectors: SJBusTicketFragment, NingBoTicketFragment, WenZhouTicketFragment,
     * HangZhouTicketFragment, SJBusTestActvity and XiaMenTicketFragment. The provider is not
     * wrapped in DoubleCheck, so this component keeps no shared SJBusTicketPresenter across those
     * six screens.
     */
    private javax.inject.Provider<SJBusTicketPresenter> sjBusTicketPresenterProvider;
    private dagger.MembersInjector<SJBusTicketFragment> sjBusTicketFragmentInjector;
    /**
     * Unwrapped provider of RidingRecordPresenter read by four fragment injectors:
     * SjRidingRecordFragment, RidingRecordFragment, NingBoRecordFragment and XiaMenRecordFragment.
     * All four are created in initializeProviders after this field is set.
     */
    private javax.inject.Provider<RidingRecordPresenter> ridingRecordPresenterProvider;
    private dagger.MembersInjector<SjRidingRecordFragment> sjRidingRecordFragmentInjector;
    private dagger.MembersInjector<NingBoTicketFragment> ningBoTicketFragmentInjector;
    /**
     * The injector classes do not follow the fragment names. WenZhouTicketFragment is filled by
     * TicketFragmentMembersInjector and HangZhouTicketFragment by TicketFragmentInjector, both
     * from the sjbus package. Match injectors by type, not by name.
     */
    private dagger.MembersInjector<WenZhouTicketFragment> wenZhouTicketFragmentInjector;
    private dagger.MembersInjector<HangZhouTicketFragment> hangZhouTicketFragmentInjector;
    private dagger.MembersInjector<RidingRecordFragment> ridingRecordFragmentInjector;
    /**
     * Holds TripSearchPresenter for TripFragment. tripPresenterProvider below holds
     * TripFragmentPresenter for TripFragmentNew. The field names do not line up with the presenter
     * types, so check the generic type before reusing either field for a new screen.
     */
    private javax.inject.Provider<TripSearchPresenter> tripFragmentPresenterProvider;
    private dagger.MembersInjector<TripFragment> tripFragmentInjector;
    private javax.inject.Provider<TripFragmentPresenter> tripPresenterProvider;
    private dagger.MembersInjector<TripFragmentNew> tripFragmentNewInjector;
    private javax.inject.Provider<ShoppingPresenter> shoppingPresenterProvider;
    private dagger.MembersInjector<ShoppingFragment> shoppingFragmentInjector;
    private dagger.MembersInjector<NingBoRecordFragment> ningBoRecordFragmentInjector;
    private dagger.MembersInjector<XiaMenRecordFragment> xiaMenRecordFragmentInjector;
    /**
     * Cached ToiletPresenter that also feeds StationLevelDiagramAct through
     * StationLevelDiagramFactory in initializeInjectors. A toilet screen and a level-diagram
     * screen injected by the same component therefore get one shared presenter.
     */
    private javax.inject.Provider<ToiletPresenter> toiletInfoPresenterProvider;
    private dagger.MembersInjector<ToiletInfoActivity> toiletInfoActivityInjector;
    private javax.inject.Provider<StationDetailsPresenter> stationDetailsPresenterProvider;
    private dagger.MembersInjector<StationDetailsActivity> stationDetailsActivityInjector;
    private javax.inject.Provider<BusTimePresenter> busTimePresenterProvider;
    private dagger.MembersInjector<BusTimeActivity> busTimeActivityInjector;
    /**
     * Carries SearchHistoryPresenter for SearchStationActivity. The voice search screen uses a
     * separate, unwrapped field, searchVoicePresenterProvider, which carries
     * StationSearchPresenter.
     */
    private javax.inject.Provider<SearchHistoryPresenter> searchStationPresenterProvider;
    private dagger.MembersInjector<SearchStationActivity> searchStationActivityInjector;
    private javax.inject.Provider<ChoiceStationPresenter> choiceStationPresenterProvider;
    private dagger.MembersInjector<ChoiceStationActivity> choiceStationActivityInjector;
    private javax.inject.Provider<RunInfoPresenterImpl> runInfoPresenterProvider;
    private dagger.MembersInjector<RunInfoActivity> runInfoActivityInjector;
    /**
     * The two recommend-route fields are easy to swap. This one holds RecommendRoutePresenter for
     * RecommendRouteAct. recommendRoutePresenterProvider holds RecommendRoutePresenterImpl for
     * RecommendRouteDetailAct. Both are cached separately, so the two screens never share a
     * presenter.
     */
    private javax.inject.Provider<RecommendRoutePresenter> recommendRouteModuleProvider;
    private dagger.MembersInjector<RecommendRouteAct> recommendRouteActInjector;
    private javax.inject.Provider<RecommendRoutePresenterImpl> recommendRoutePresenterProvider;
    private dagger.MembersInjector<RecommendRouteDetailAct> recommendRouteDetailActInjector;
    private javax.inject.Provider<EnterPassagePresenter> enterPassagePresenterProvider;
    private dagger.MembersInjector<EnterPassageInfoAct> enterPassageInfoActInjector;
    /**
     * Carries NoticePresenterImpl for RunningDetailsActivity. Unlike most providers set in
     * initializeProviders, it is not wrapped in DoubleCheck.
     */
    private javax.inject.Provider<NoticePresenterImpl> runningDetailsPresenterProvider;
    private dagger.MembersInjector<RunningDetailsActivity> runningDetailsActivityInjector;
    private javax.inject.Provider<InfoListPresenter> infoListPresenterProvider;
    private dagger.MembersInjector<InfoListAct> infoListActInjector;
    private javax.inject.Provider<StationFacilityPresenter> stationFacilityPresenterProvider;
    private dagger.MembersInjector<StationFacilityActivity> stationFacilityActivityInjector;
    private javax.inject.Provider<ModifyPasswordPresenterImpl> modifyPwdPresenterProvider;
    private dagger.MembersInjector<ModifyPwdActivity> modifyPwdActivityInjector;
    private javax.inject.Provider<UserInfoPresenter> userInfoPresenterProvider;
    private dagger.MembersInjector<UserInfoActivity> userInfoActivityInjector;
    private javax.inject.Provider<CollectionPresenterImpl> collectionPresenterProvider;
    private dagger.MembersInjector<CollectionActivity> collectionActivityInjector;
    private javax.inject.Provider<SettingPresenter> settingPresenterProvider;
    private dagger.MembersInjector<SettingActivity> settingActivityInjector;
    private javax.inject.Provider<PushSettingPresenterImpl> pushSettingPresenterProvider;
    private dagger.MembersInjector<PushSettingActivity> pushSettingActivityInjector;
    private javax.inject.Provider<UserLoginPresenter> userLoginPresenterProvider;
    private dagger.MembersInjector<UserLoginActivity> userLoginActivityInjector;
    private javax.inject.Provider<RegisterPresenterImpl> userRegisterPresenterProvider;
    private dagger.MembersInjector<UserRegisterActivity> userRegisterActivityInjector;
    /**
     * The four suggestion providers cross over their screen names. suggestionPresenterProvider
     * holds SuggestionKindPresenterImpl for SuggestionTypeAct, and suggestionTypePresenterProvider
     * holds SuggestionSubmitPresenterImpl for SuggestionEditorAct.
     * suggestionEditorPresenterProvider holds SuggestListPresenterImpl for SuggestListAct, and
     * suggestionDetailProvider holds SuggestionListPresenterImpl for SuggestionDetailAct. Only
     * suggestionEditorPresenterProvider is left unwrapped.
     */
    private javax.inject.Provider<SuggestionKindPresenterImpl> suggestionPresenterProvider;
    private dagger.MembersInjector<SuggestionTypeAct> suggestionTypeActInjector;
    private javax.inject.Provider<SuggestionSubmitPresenterImpl> suggestionTypePresenterProvider;
    private dagger.MembersInjector<SuggestionEditorAct> suggestionEditorActInjector;
    private javax.inject.Provider<SuggestListPresenterImpl> suggestionEditorPresenterProvider;
    private dagger.MembersInjector<SuggestListAct> suggestListActInjector;
    private javax.inject.Provider<SuggestionListPresenterImpl> suggestionDetailProvider;
    private dagger.MembersInjector<SuggestionDetailAct> suggestionDetailActInjector;
    private javax.inject.Provider<BindPhonePresenter> bindPhoneProvider;
    private dagger.MembersInjector<BindPhoneActivity> bindPhoneActivityInjector;
    private javax.inject.Provider<TripRemindPresenter> tripRemindProvider;
    private dagger.MembersInjector<TripRemindActivity> tripRemindActivityInjector;
    private javax.inject.Provider<HistoryTripPresenter> historyTripProvider;
    private dagger.MembersInjector<HistoryTripActivity> historyTripActivityInjector;
    private javax.inject.Provider<ForgotPwdPresenter> forgotPwdProvider;
    private dagger.MembersInjector<ForgotPwdActivity> forgotPwdActivityInjector;
    private javax.inject.Provider<LineDetailsPresenter> lineDetailsPresenterProvider;
    private dagger.MembersInjector<LineDetailsActivity> lineDetailsActivityInjector;
    private javax.inject.Provider<AliPayLoginPresenter> aliPayLoginPresenterProvider;
    private dagger.MembersInjector<AliPayLoginActivity> aliPayLoginActivityInjector;
    private javax.inject.Provider<CollectionLineDetailPresenterImpl> collectionLineDetailPresenterProvider;
    private dagger.MembersInjector<CollectionLineDetailActivity> collectionLineDetailActivityInjector;
    private javax.inject.Provider<com.app.shanghai.metro.ui.goout.notifydetail.TripRemindDetailPresenter> tripRemindDetailPresenterProvider;
    private dagger.MembersInjector<TripRemindDetailActivity> tripRemindDetailActivityInjector;
    private javax.inject.Provider<VerificationPresenterImpl> verificationLoginPresenterProvider;
    private dagger.MembersInjector<VerificationLoginActivity> verificationLoginActivityInjector;
    private javax.inject.Provider<CertPresenter> openRidingDataMembersProvider;
    private dagger.MembersInjector<OpenRidingActivity> openRidingActivityInjector;
    private javax.inject.Provider<OpenRidingPresenter> thridOpenRidingPresenterProvider;
    private dagger.MembersInjector<ThridOpenRidingActivity> thridOpenRidingActivityInjector;
    private javax.inject.Provider<BalanceRechargePresenter> balanceRechargePresenterProvider;
    private dagger.MembersInjector<BalanceRechargeAct> balanceRechargeActInjector;
    private javax.inject.Provider<CashPledgeDetailPresenter> cashPledgeDetailPresenterProvider;
    private dagger.MembersInjector<CashPledgeDetailAct> cashPledgeDetailActInjector;
    /**
     * Holds ShanghaiBillPresenter and is read by three injectors: MyWalletDetailAct,
     * ShanghaiBillFragment and NingBoBillFragment. It is unwrapped, so those three screens get no
     * shared instance from this component.
     */
    private javax.inject.Provider<ShanghaiBillPresenter> myWalletDetailPresenterProvider;
    private dagger.MembersInjector<MyWalletDetailAct> myWalletDetailActInjector;
    private javax.inject.Provider<WalletPresenter> myWalletPresenterProvider;
    private dagger.MembersInjector<MyWalletAct> myWalletActInjector;
    private javax.inject.Provider<ChargeBackPresenterImpl> chargeBackPresenterProvider;
    private dagger.MembersInjector<ChargeBackAct> chargeBackActInjector;
    /**
     * Holds PayTypePresenter, built by ThirdPayTypePresenterFactory. It is read by three
     * injectors: PayTypeFragment, ThirdPayTypeFragment and YLTestAct.
     */
    private javax.inject.Provider<PayTypePresenter> payTypePresenterProvider;
    private dagger.MembersInjector<PayTypeFragment> payTypeFragmentInjector;
    private dagger.MembersInjector<ThirdPayTypeFragment> thirdPayTypeFragmentInjector;
    private javax.inject.Provider<CashPledgePayPresenter> cashPledgePayPresenterProvider;
    private dagger.MembersInjector<CashPledgePayAct> cashPledgePayActInjector;
    /**
     * Has no provider of its own; it is built over payTypePresenterProvider, so YLTestAct receives
     * the same presenter type as the pay-type fragments.
     */
    private dagger.MembersInjector<YLTestAct> ylTestActInjector;
    private javax.inject.Provider<RefundPresenterImpl> reFundPresenterProvider;
    private dagger.MembersInjector<ReFundActivity> reFundActivityInjector;
    private javax.inject.Provider<RefundDetailPresenter> reFundDetailPresenterProvider;
    private dagger.MembersInjector<ReFundDetailActivity> reFundDetailActivityInjector;
    private javax.inject.Provider<PaySetPresenterImpl> paySetPresenterProvider;
    private dagger.MembersInjector<PaySetActivity> paySetActivityInjector;
    /**
     * Carries BalancePresenterImpl, produced by UnionPayPresenter_Factory, for BalanceActivity. It
     * is not wrapped in DoubleCheck.
     */
    private javax.inject.Provider<BalancePresenterImpl> balancePresenterProvider;
    private dagger.MembersInjector<BalanceActivity> balanceActivityInjector;
    private javax.inject.Provider<DebitModePresenter> debitModePresenterProvider;
    private dagger.MembersInjector<DebitModeActivity> debitModeActivityInjector;
    private javax.inject.Provider<BomPresenter> bomPresenterProvider;
    private dagger.MembersInjector<BomActivity> bomActivityInjector;
    private javax.inject.Provider<ShareBikePresenter> shareBikePresenterProvider;
    private dagger.MembersInjector<ShareBikeTotalActivity> shareBikeTotalActivityInjector;
    private javax.inject.Provider<InPresenter> inPresenterProvider;
    private dagger.MembersInjector<InActivity> inActivityInjector;
    private javax.inject.Provider<OutPresenter> outPresenterProvider;
    private dagger.MembersInjector<OutActivity> outActivityInjector;
    private javax.inject.Provider<MessageListPresenterImpl> messageListPresenterProvider;
    private dagger.MembersInjector<MessageListActivity> messageListActivityInjector;
    private javax.inject.Provider<MessageTotalPresenter> messageTotalPresenterProvider;
    private dagger.MembersInjector<MessageTotalActivity> messageTotalActivityInjector;
    private javax.inject.Provider<BillDetailPresenter> billDetailPresenterProvider;
    private dagger.MembersInjector<BillDetailAct> billDetailActInjector;
    /**
     * Unwrapped provider shared by two injectors: InSuccessActivity and OutSuccessActivity both
     * receive InSuccessPresenter from it.
     */
    private javax.inject.Provider<InSuccessPresenter> inSuccessPresenterProvider;
    private dagger.MembersInjector<InSuccessActivity> inSuccessActivityInjector;
    private dagger.MembersInjector<OutSuccessActivity> outSuccessActivityInjector;
    private dagger.MembersInjector<PeripheralActivity> peripheralActivityInjector;
    private dagger.MembersInjector<StationLevelDiagramAct> stationLevelDiagramActInjector;
    private javax.inject.Provider<ApologyLetterPresenter> apologyLetterPresenterProvider;
    private dagger.MembersInjector<ApologyLetterListActivity> apologyLetterListActivityInjector;
    private dagger.MembersInjector<SJBusTestActvity> sjBusTestActivityInjector;
    private javax.inject.Provider<SelectDownStationPresenter> selectDownStationPresenterProvider;
    private dagger.MembersInjector<SelectDownStationActivity> selectDownStationActivityInjector;
    private javax.inject.Provider<ArrivalRemindingPresenter> arrivalRemindingPresenterProvider;
    private dagger.MembersInjector<ArrivalRemindingActivity> arrivalRemindingActivityInjector;
    /**
     * Carries SJBusOpenPresenter for SJBusOpenActivity only. WenZhouTicketFragment is filled from
     * sjBusTicketPresenterProvider instead.
     */
    private javax.inject.Provider<SJBusOpenPresenter> wenZhouTicketPresenterProvider;
    private dagger.MembersInjector<SJBusOpenActivity> sjBusOpenActivityInjector;
    private javax.inject.Provider<LineListPresenter> lineListPresenterProvider;
    private dagger.MembersInjector<LineListActivity> lineListActivityInjector;
    private javax.inject.Provider<TrainDetailPresenter> trainDetailsPresenterProvider;
    private dagger.MembersInjector<TrainDdetailsActivity> trainDetailsActivityInjector;
    /**
     * Cached CouponPresenter shared by MyRightsInterestsActivity and
     * MyRightsInterestsNoConpusActivity. Both screens get the same instance from one component.
     */
    private javax.inject.Provider<CouponPresenter> myRightsPresenterProvider;
    private dagger.MembersInjector<MyRightsInterestsActivity> myRightsInterestsActivityInjector;
    private dagger.MembersInjector<MyRightsInterestsNoConpusActivity> myRightsNoConpusActivityInjector;
    /**
     * Carries LineListPresenterImpl for LineListRunActivity, separate from
     * lineListPresenterProvider, which carries LineListPresenter for LineListActivity. The two use
     * different LineListPresenter_Factory classes from different packages.
     */
    private javax.inject.Provider<LineListPresenterImpl> lineListRunPresenterProvider;
    private dagger.MembersInjector<LineListRunActivity> lineListRunActivityInjector;
    private javax.inject.Provider<EmailSubscriptionPresenterImpl> emailSubscriptionPresenterProvider;
    private dagger.MembersInjector<EmailSubscriptionActivity> emailSubscriptionActivityInjector;
    private javax.inject.Provider<ChooseCountryPresenter> chooseCountryPresenterProvider;
    private dagger.MembersInjector<ChooseCountryActivity> chooseCountryActivityInjector;
    private javax.inject.Provider<LostFindMainPresenter> lostFindMainPresenterProvider;
    private dagger.MembersInjector<LostFindMainActivity> lostFindMainActivityInjector;
    private javax.inject.Provider<InputPhoneQueryPresenter> inputPhoneQueryPresenterProvider;
    private dagger.MembersInjector<InputPhoneQueryActivity> inputPhoneQueryActivityInjector;
    private javax.inject.Provider<LossQueryPresenter> lossQueryPresenterProvider;
    private dagger.MembersInjector<LossQueryActivity> lossQueryActivityInjector;
    private javax.inject.Provider<LossQueryListPresenter> lossQueryListPresenterProvider;
    private dagger.MembersInjector<LossQueryListActivity> lossQueryListActivityInjector;
    private javax.inject.Provider<LossDetailPresenter> lossDetailPresenterProvider;
    private dagger.MembersInjector<LossDetailActivity> lossDetailActivityInjector;
    private javax.inject.Provider<LossPresenter> lossPresenterProvider;
    private dagger.MembersInjector<LossActivity> lossActivityInjector;
    /**
     * Carries RidingCodePresenter for HangzhouActivity. Its injector is the hangzhou package's
     * ActivityMembersInjector, not the imported one from ui.activities that fills
     * H5ActivitiesActivity.
     */
    private javax.inject.Provider<RidingCodePresenter> hangzhouPresenterProvider;
    private dagger.MembersInjector<HangzhouActivity> hangzhouActivityInjector;
    private dagger.MembersInjector<ShanghaiBillFragment> shanghaiBillFragmentInjector;
    private dagger.MembersInjector<NingBoBillFragment> ningBoBillFragmentInjector;
    private javax.inject.Provider<HangzhouRecordPresenter> hangzhouRecordPresenterProvider;
    private dagger.MembersInjector<HangzhouRecordFragment> hangzhouRecordFragmentInjector;
    private dagger.MembersInjector<XiaMenTicketFragment> xiaMenTicketFragmentInjector;
    /**
     * Carries StationSearchPresenter for SearchVoiceActivity. It is unwrapped and is the last
     * field set in initializeInjectors.
     */
    private javax.inject.Provider<StationSearchPresenter> searchVoicePresenterProvider;
    private dagger.MembersInjector<SearchVoiceActivity> searchVoiceActivityInjector;

    /**
     * Only MetroAppComponentBuilder.build() calls this, and by then build() has checked that both
     * builder fields are non-null. The assert cannot fail on that path, and it is skipped entirely
     * when assertions are disabled.
     */
    private MetroAppComponent(MetroAppComponentBuilder builder) {

        assert builder != null;
        // initializeProviders has to run before initializeInjectors. The second method reads
        // fields the first one assigns: thridOpenRidingPresenterProvider, ticketPresenterProvider,
        // sjBusTicketPresenterProvider, toiletInfoPresenterProvider and dataServiceProvider. Each
        // create call keeps the reference the field holds at that moment, not the field itself. If
        // the two calls were swapped, those factories and injectors would be handed null
        // providers.
        initializeProviders(builder);
        initializeInjectors(builder);
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }

    }

    /**
     * Returns a fresh, empty builder on every call. The caller must set both the activity module
     * and the AppComponent before build(), or build() throws IllegalStateException.
     */
    public static MetroAppComponentBuilder builder() {
        return new MetroAppComponentBuilder();
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // MainActivity receives the cached MainPresenterImpl plus whatever appBaseInfoUtilProvider
        // supplies, both through MainActivityMembersInjector.
        mainActivityInjector.injectMembers(mainActivity);
    }

    @Override
    public void injectH5ActivitiesActivity(H5ActivitiesActivity activity) {
        // The H5 screen's injector reads the unwrapped NearbyStationHelper provider, so this
        // component adds no caching between two H5ActivitiesActivity injections.
        h5ActivitiesActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
        // HomeFragment draws from the DoubleCheck-wrapped HomePresenter2 provider, so repeated
        // HomeFragment injections on one component share a single presenter.
        homeFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectHomeFragmentNew(HomeFragmentNew fragment) {
        // HomeFragmentNew draws from the unwrapped HomePresenter provider, so this component does
        // not force two HomeFragmentNew instances to share a presenter.
        homeFragmentNewInjector.injectMembers(fragment);
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
        // Uses the cached MinePresenterImpl that MineFragmentNew also receives below.
        mineFragmentInjector.injectMembers(mineFragment);
    }

    @Override
    public void injectMineFragmentNew(MineFragmentNew mineFragment) {
        // Same cached provider as injectMineFragment, through a separate injector class.
        mineFragmentNewInjector.injectMembers(mineFragment);
    }

    @Override
    public void injectTicketFragment(TicketFragment ticketFragment) {
        // TicketFragment and TicketFragmentNew read the same unwrapped TicketPresenter provider
        // through two different injector classes.
        ticketFragmentInjector.injectMembers(ticketFragment);
    }

    @Override
    public void injectTicketFragmentNew(TicketFragmentNew ticketFragment) {
        ticketFragmentNewInjector.injectMembers(ticketFragment);
    }

    @Override
    public void injectSJBusTicketFragment(SJBusTicketFragment sjBusTicketFragment) {
        // Injects from sjBusTicketPresenterProvider; the next three ticket-fragment methods read
        // that same provider.
        sjBusTicketFragmentInjector.injectMembers(sjBusTicketFragment);
    }

    @Override
    public void injectSjRidingRecordFragment(SjRidingRecordFragment sjRidingRecordFragment) {
        // SjRidingRecordFragment reads ridingRecordPresenterProvider, like the other three record
        // fragments.
        sjRidingRecordFragmentInjector.injectMembers(sjRidingRecordFragment);
    }

    @Override
    public void injectNingBoTicketFragment(NingBoTicketFragment ningBoTicketFragment) {
        // NingBoTicketFragment uses the SJBus ticket presenter provider, not a provider of its
        // own.
        ningBoTicketFragmentInjector.injectMembers(ningBoTicketFragment);
    }

    @Override
    public void injectWenZhouTicketFragment(WenZhouTicketFragment wenZhouTicketFragment) {
        // Filled by TicketFragmentMembersInjector, built over sjBusTicketPresenterProvider.
        wenZhouTicketFragmentInjector.injectMembers(wenZhouTicketFragment);
    }

    @Override
    public void injectHangZhouTicketFragment(HangZhouTicketFragment hangZhouTicketFragment) {
        // Filled by TicketFragmentInjector, built over sjBusTicketPresenterProvider.
        hangZhouTicketFragmentInjector.injectMembers(hangZhouTicketFragment);
    }

    @Override
    public void injectRidingRecordFragment(RidingRecordFragment ridingRecordFragment) {
        // Same RidingRecordPresenter provider as the SJ, NingBo and XiaMen record fragments.
        ridingRecordFragmentInjector.injectMembers(ridingRecordFragment);
    }
    @Override
    public void injectTripFragment(TripFragment mainActivity) {
        // TripFragment receives TripSearchPresenter from the cached tripFragmentPresenterProvider.
        tripFragmentInjector.injectMembers(mainActivity);
    }

    @Override
    public void injectTripFragmentNew(TripFragmentNew mainActivity) {
        // TripFragmentNew receives TripFragmentPresenter from the cached tripPresenterProvider,
        // not the TripSearchPresenter used above.
        tripFragmentNewInjector.injectMembers(mainActivity);
    }

    @Override
    public void injectShoppingFragment(ShoppingFragment mainActivity) {
        // ShoppingFragment receives the one cached ShoppingPresenter of this component.
        shoppingFragmentInjector.injectMembers(mainActivity);
    }

    @Override
    public void injectNingBoRecordFragment(NingBoRecordFragment fragment) {
        // NingBoRecordFragment shares ridingRecordPresenterProvider with the other record
        // fragments.
        ningBoRecordFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectXiaMenRecordFragment(XiaMenRecordFragment fragment) {
        // XiaMenRecordFragment shares ridingRecordPresenterProvider with the other record
        // fragments.
        xiaMenRecordFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectToiletInfoActivity(ToiletInfoActivity toiletInfoActivity) {
        // Any ToiletInfoActivity and any StationLevelDiagramAct injected by this component end up
        // with the same ToiletPresenter.
        toiletInfoActivityInjector.injectMembers(toiletInfoActivity);
    }

    @Override
    public void injectStationDetailsActivity(StationDetailsActivity stationDetailsActivity) {
        // StationDetailsActivity is filled by StationDetailsInjector over the cached
        // StationDetailsPresenter provider.
        stationDetailsActivityInjector.injectMembers(stationDetailsActivity);
    }

    @Override
    public void injectBusTimeActivity(BusTimeActivity busTimeActivity) {
        // BusTimeActivity is filled by BusTimePresenterInjector over the cached BusTimePresenter
        // provider.
        busTimeActivityInjector.injectMembers(busTimeActivity);
    }

    @Override
    public void injectSearchStationActivity(SearchStationActivity searchStationActivity) {
        // SearchStationActivity receives SearchHistoryPresenter through
        // SearchStationActivityInjector.
        searchStationActivityInjector.injectMembers(searchStationActivity);
    }

    @Override
    public void injectChoiceStationActivity(ChoiceStationActivity choiceStationActivity) {
        choiceStationActivityInjector.injectMembers(choiceStationActivity);
    }

    @Override
    public void injectRunInfoActivity(RunInfoActivity runInfoActivity) {
        // RunInfoActivity gets the one cached RunInfoPresenterImpl of this component.
        runInfoActivityInjector.injectMembers(runInfoActivity);
    }

    @Override
    public void injectRecommendRouteAct(RecommendRouteAct recommendRouteAct) {
        // RecommendRouteAct receives RecommendRoutePresenter, while the detail screen below
        // receives RecommendRoutePresenterImpl.
        recommendRouteActInjector.injectMembers(recommendRouteAct);
    }

    @Override
    public void injectRecommendRouteDetailAct(RecommendRouteDetailAct recommendRouteDetailAct) {
        recommendRouteDetailActInjector.injectMembers(recommendRouteDetailAct);
    }

    @Override
    public void injectEnterPassageInfoAct(EnterPassageInfoAct enterPassageInfoAct) {
        // EnterPassageInfoAct is filled by the injector that EnterPassageInfoFactory created.
        enterPassageInfoActInjector.injectMembers(enterPassageInfoAct);
    }

    @Override
    public void injectRunningDetailsActivity(RunningDetailsActivity runningDetailsActivity) {
        // RunningDetailsActivity receives NoticePresenterImpl from an unwrapped provider.
        runningDetailsActivityInjector.injectMembers(runningDetailsActivity);
    }

    @Override
    public void injectInfoListAct(InfoListAct infoListAct) {
        // InfoListAct gets the cached InfoListPresenter.
        infoListActInjector.injectMembers(infoListAct);
    }

    @Override
    public void injectStationFacilityActivity(StationFacilityActivity stationFacilityActivity) {
        stationFacilityActivityInjector.injectMembers(stationFacilityActivity);
    }

    @Override
    public void injectModifyPwdActivity(ModifyPwdActivity modifyPwdActivity) {
        // ModifyPwdActivity gets the cached ModifyPasswordPresenterImpl through
        // ModifyPwdActivityMembersInjector.
        modifyPwdActivityInjector.injectMembers(modifyPwdActivity);
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity userInfoActivity) {
        // UserInfoActivity gets the cached UserInfoPresenter.
        userInfoActivityInjector.injectMembers(userInfoActivity);
    }

    @Override
    public void injectCollectionActivity(CollectionActivity collectionActivity) {
        collectionActivityInjector.injectMembers(collectionActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
        settingActivityInjector.injectMembers(settingActivity);
    }


    @Override
    public void injectPushSettingActivity(PushSettingActivity pushSettingActivity) {
        // PushSettingActivity gets the cached PushSettingPresenterImpl, built by
        // PushPresenterFactory.
        pushSettingActivityInjector.injectMembers(pushSettingActivity);
    }


    @Override
    public void injectUserLoginActivity(UserLoginActivity userLoginActivity) {
        // UserLoginActivity gets the cached UserLoginPresenter, built by LoginPresenterFactory.
        userLoginActivityInjector.injectMembers(userLoginActivity);
    }

    @Override
    public void injectUserRegisterActivity(UserRegisterActivity userRegisterActivity) {
        // UserRegisterActivity gets the cached RegisterPresenterImpl.
        userRegisterActivityInjector.injectMembers(userRegisterActivity);
    }

    @Override
    public void injectSuggestionTypeAct(SuggestionTypeAct suggestionTypeAct) {
        // SuggestionTypeAct receives SuggestionKindPresenterImpl from suggestionPresenterProvider.
        suggestionTypeActInjector.injectMembers(suggestionTypeAct);
    }

    @Override
    public void injectSuggestionEditorAct(SuggestionEditorAct suggestionEditorAct) {
        // SuggestionEditorAct receives SuggestionSubmitPresenterImpl from
        // suggestionTypePresenterProvider.
        suggestionEditorActInjector.injectMembers(suggestionEditorAct);
    }

    @Override
    public void injectSuggestListAct(SuggestListAct filedZhiShiAct) {
        // SuggestListAct receives SuggestListPresenterImpl from the unwrapped
        // suggestionEditorPresenterProvider.
        suggestListActInjector.injectMembers(filedZhiShiAct);
    }

    @Override
    public void injectSuggestionDetailAct(SuggestionDetailAct suggestionDetailAct) {
        // SuggestionDetailAct receives SuggestionListPresenterImpl from the cached
        // suggestionDetailProvider.
        suggestionDetailActInjector.injectMembers(suggestionDetailAct);
    }

    @Override
    public void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity) {
        // BindPhoneActivity gets the cached BindPhonePresenter.
        bindPhoneActivityInjector.injectMembers(bindPhoneActivity);
    }

    @Override
    public void injectTripRemindActivity(TripRemindActivity bindPhoneActivity) {
        // TripRemindActivity gets the cached TripRemindPresenter from tripRemindProvider.
        tripRemindActivityInjector.injectMembers(bindPhoneActivity);
    }

    @Override
    public void injectHistoryTripActivity(HistoryTripActivity bindPhoneActivity) {
        // HistoryTripActivity gets the cached HistoryTripPresenter from historyTripProvider.
        historyTripActivityInjector.injectMembers(bindPhoneActivity);
    }

    @Override
    public void injectForgotPwdActivity(ForgotPwdActivity forgotPwdActivity) {
        // ForgotPwdActivity gets the cached ForgotPwdPresenter, built by
        // ForgetPwdPresenter_Factory.
        forgotPwdActivityInjector.injectMembers(forgotPwdActivity);
    }

    @Override
    public void injectLineDetailsActivity(LineDetailsActivity lineDetailsActivity) {
        // LineDetailsActivity receives LineDetailsPresenter from an unwrapped provider.
        lineDetailsActivityInjector.injectMembers(lineDetailsActivity);
    }

    @Override
    public void injectAliPayLoginActivity(AliPayLoginActivity aliPayLoginActivity) {
        // AliPayLoginActivity is filled by the injector AliPayLoginFactory created over the cached
        // AliPayLoginPresenter provider.
        aliPayLoginActivityInjector.injectMembers(aliPayLoginActivity);
    }

    @Override
    public void injectCollectionLineDetailActivity(CollectionLineDetailActivity collectionLineDetailActivity) {
        collectionLineDetailActivityInjector.injectMembers(collectionLineDetailActivity);
    }

    @Override
    public void injectTripRemindDetailActivity(TripRemindDetailActivity tripRemindDetailActivity) {
        // TripRemindDetailActivity gets the cached notifydetail TripRemindDetailPresenter.
        tripRemindDetailActivityInjector.injectMembers(tripRemindDetailActivity);
    }

    @Override
    public void injectVerificationLoginActivity(VerificationLoginActivity verificationLoginActivity) {
        // VerificationLoginActivity gets the cached VerificationPresenterImpl.
        verificationLoginActivityInjector.injectMembers(verificationLoginActivity);
    }

    @Override
    public void injectOpenRidingActivity(OpenRidingActivity openRidingActivity) {
        // OpenRidingActivity receives CertPresenter through OpenRidingActivityMembersInjector.
        openRidingActivityInjector.injectMembers(openRidingActivity);
    }

    @Override
    public void injectThridOpenRidingActivity(ThridOpenRidingActivity thridOpenRidingActivity) {
        // ThridOpenRidingActivity receives OpenRidingPresenter through
        // OpenRidingActivity_MembersInjector. Despite the similar names, that is a different class
        // from the one used for OpenRidingActivity.
        thridOpenRidingActivityInjector.injectMembers(thridOpenRidingActivity);

    }

    @Override
    public void injectBalanceRechargeAct(BalanceRechargeAct balanceRechargeAct) {
        // Wallet-related screens from here to injectDebitModeActivity mostly read unwrapped
        // providers. Each injection goes back to the presenter factory, with no cache added in
        // this component.
        balanceRechargeActInjector.injectMembers(balanceRechargeAct);
    }

    @Override
    public void injectCashPledgeDetailAct(CashPledgeDetailAct cashPledgeDetailAct) {
        cashPledgeDetailActInjector.injectMembers(cashPledgeDetailAct);
    }

    @Override
    public void injectMyWalletDetailAct(MyWalletDetailAct myWalletDetailAct) {
        // MyWalletDetailAct reads the same ShanghaiBillPresenter provider as the Shanghai and
        // NingBo bill fragments.
        myWalletDetailActInjector.injectMembers(myWalletDetailAct);
    }

    @Override
    public void injectMyWalletAct(MyWalletAct myWalletAct) {
        myWalletActInjector.injectMembers(myWalletAct);
    }

    @Override
    public void injectChargeBackAct(ChargeBackAct chargeBackAct) {
        // ChargeBackAct is filled by ChargeBackActInjector over the unwrapped
        // ChargeBackPresenterImpl provider.
        chargeBackActInjector.injectMembers(chargeBackAct);
    }

    @Override
    public void injectPayTypeFragment(PayTypeFragment payTypeFragment) {
        // PayTypeFragment, ThirdPayTypeFragment and YLTestAct all read payTypePresenterProvider.
        payTypeFragmentInjector.injectMembers(payTypeFragment);
    }

    @Override
    public void injectThirdPayTypeFragment(ThirdPayTypeFragment payTypeFragment) {
        thirdPayTypeFragmentInjector.injectMembers(payTypeFragment);
    }

    @Override
    public void injectCashPledgePayAct(CashPledgePayAct cashPledgePayAct) {
        cashPledgePayActInjector.injectMembers(cashPledgePayAct);
    }

    @Override
    public void injectRidingRecordActivity(RidingRecordActivity ridingRecordActivity) {
        // No injector field exists for this screen. The shared no-op injector from
        // MembersInjectors is fetched on each call and leaves ridingRecordActivity as it was, so
        // the call only fulfils the interface method.
        MembersInjectors.<RidingRecordActivity>noOp().injectMembers(ridingRecordActivity);
    }

    @Override
    public void injectYLTestAct(YLTestAct ylTestAct) {
        // YLTestAct is filled from payTypePresenterProvider, the same provider as the pay-type
        // fragments.
        ylTestActInjector.injectMembers(ylTestAct);
    }

    @Override
    public void injectReFundActivity(ReFundActivity reFundActivity) {
        // ReFundActivity gets the cached RefundPresenterImpl; it is one of the few wrapped
        // providers among the wallet screens.
        reFundActivityInjector.injectMembers(reFundActivity);
    }

    @Override
    public void injectReFundDetailActivity(ReFundDetailActivity reFundDetailActivity) {
        // ReFundDetailActivity gets the cached RefundDetailPresenter.
        reFundDetailActivityInjector.injectMembers(reFundDetailActivity);
    }

    @Override
    public void injectPaySetActivity(PaySetActivity paySetActivity) {
        // PaySetActivity reads the provider obtained through
        // PaySetPresenterImpl_Factory.newInstance.
        paySetActivityInjector.injectMembers(paySetActivity);
    }

    @Override
    public void injectBalanceActivity(BalanceActivity balanceActivity) {
        // BalanceActivity receives BalancePresenterImpl from the UnionPayPresenter_Factory
        // provider.
        balanceActivityInjector.injectMembers(balanceActivity);
    }

    @Override
    public void injectDebitModeActivity(DebitModeActivity debitModeActivity) {
        debitModeActivityInjector.injectMembers(debitModeActivity);
    }

    @Override
    public void injectBomActivity(BomActivity bomActivity) {
        bomActivityInjector.injectMembers(bomActivity);
    }

    @Override
    public void injectBomXiaMenActivity(BomXiaMenActivity bomXiaMenActivity) {
        // As with injectRidingRecordActivity, the no-op injector leaves bomXiaMenActivity
        // untouched; no presenter is supplied for this screen.
        MembersInjectors.<BomXiaMenActivity>noOp().injectMembers(bomXiaMenActivity);
    }

    @Override
    public void injectShareBikeTotalActivity(ShareBikeTotalActivity shareBikeTotalActivity) {
        // ShareBikeTotalActivity gets the cached ShareBikePresenter.
        shareBikeTotalActivityInjector.injectMembers(shareBikeTotalActivity);
    }

    @Override
    public void injectInActivity(InActivity inActivity) {
        // InActivity and OutActivity each have their own cached presenter provider.
        inActivityInjector.injectMembers(inActivity);
    }

    @Override
    public void injectOutActivity(OutActivity outActivity) {
        outActivityInjector.injectMembers(outActivity);
    }

    @Override
    public void injectMessageListActivity(MessageListActivity messageListActivity) {
        messageListActivityInjector.injectMembers(messageListActivity);
    }

    @Override
    public void injectMessageTotalActivity(MessageTotalActivity messageTotalActivity) {
        messageTotalActivityInjector.injectMembers(messageTotalActivity);
    }

    @Override
    public void injectBillDetailAct(BillDetailAct billDetailAct) {
        billDetailActInjector.injectMembers(billDetailAct);
    }

    @Override
    public void injectInSuccessActivity(InSuccessActivity inSuccessActivity) {
        // InSuccessActivity and OutSuccessActivity below share the unwrapped InSuccessPresenter
        // provider.
        inSuccessActivityInjector.injectMembers(inSuccessActivity);
    }

    @Override
    public void injectOutSuccessActivity(OutSuccessActivity outSuccessActivity) {
        // OutSuccessActivity has no presenter provider of its own; its injector reads
        // inSuccessPresenterProvider.
        outSuccessActivityInjector.injectMembers(outSuccessActivity);
    }

    @Override
    public void injectPeripheralActivity(PeripheralActivity peripheralActivity) {
        // PeripheralActivity reuses ticketPresenterProvider from initializeProviders.
        peripheralActivityInjector.injectMembers(peripheralActivity);
    }

    @Override
    public void injectStationLevelDiagramAct(StationLevelDiagramAct stationLevelDiagramAct) {
        // StationLevelDiagramAct reuses toiletInfoPresenterProvider through the injector from
        // StationLevelDiagramFactory.
        stationLevelDiagramActInjector.injectMembers(stationLevelDiagramAct);
    }

    @Override
    public void injectApologyLetterListActivity(ApologyLetterListActivity apologyLetterListActivity) {
        apologyLetterListActivityInjector.injectMembers(apologyLetterListActivity);
    }

    @Override
    public void injectSJBusTestActvity(SJBusTestActvity sjBusTestActvity) {
        // SJBusTestActvity is filled by SJBusActivityMembersInjector over
        // sjBusTicketPresenterProvider.
        sjBusTestActivityInjector.injectMembers(sjBusTestActvity);
    }

    @Override
    public void injectSelectDownStationActivity(SelectDownStationActivity selectDownStationActivity) {
        // SelectDownStationActivity is filled by the injector from SelectDownStationFactory.
        selectDownStationActivityInjector.injectMembers(selectDownStationActivity);
    }

    @Override
    public void injectArrivalRemindingActivity(ArrivalRemindingActivity arrivalRemindingActivity) {
        // ArrivalRemindingActivity reads an unwrapped ArrivalRemindingPresenter provider.
        arrivalRemindingActivityInjector.injectMembers(arrivalRemindingActivity);
    }

    @Override
    public void injectSJBusOpenActivity(SJBusOpenActivity sjBusOpenActivity) {
        // SJBusOpenActivity receives the cached SJBusOpenPresenter held in
        // wenZhouTicketPresenterProvider.
        sjBusOpenActivityInjector.injectMembers(sjBusOpenActivity);
    }

    @Override
    public void injectLineListActivity(LineListActivity lineListActivity) {
        lineListActivityInjector.injectMembers(lineListActivity);
    }

    @Override
    public void injectTrainDdetailsActivity(TrainDdetailsActivity trainDdetailsActivity) {
        // TrainDdetailsActivity is filled through trainDetailsActivityInjector, whose field name
        // spells details differently from the class.
        trainDetailsActivityInjector.injectMembers(trainDdetailsActivity);
    }

    @Override
    public void injectMyRightsInterestsActivity(MyRightsInterestsActivity myRightsInterestsActivity) {
        // The two rights screens share one cached CouponPresenter per component.
        myRightsInterestsActivityInjector.injectMembers(myRightsInterestsActivity);
    }

    @Override
    public void injectMyRightsInterestsNoConpusActivity(MyRightsInterestsNoConpusActivity myRightsInterestsActivity) {
        myRightsNoConpusActivityInjector.injectMembers(myRightsInterestsActivity);
    }

    @Override
    public void injectLineListRunActivity(LineListRunActivity lineListRunActivity) {
        // LineListRunActivity receives LineListPresenterImpl from the runtimelist package's
        // factory.
        lineListRunActivityInjector.injectMembers(lineListRunActivity);
    }

    @Override
    public void injectEmailSubscriptionActivity(EmailSubscriptionActivity emailSubscriptionActivity) {
        // EmailSubscriptionActivity reads an unwrapped EmailSubscriptionPresenterImpl provider.
        emailSubscriptionActivityInjector.injectMembers(emailSubscriptionActivity);
    }

    @Override
    public void injectChooseCountryActivity(ChooseCountryActivity chooseCountryActivity) {
        chooseCountryActivityInjector.injectMembers(chooseCountryActivity);
    }

    @Override
    public void injectLostFindMainActivity(LostFindMainActivity lostFindMainActivity) {
        // The lost-and-found screens from here to injectLossActivity each read their own cached
        // presenter provider.
        lostFindMainActivityInjector.injectMembers(lostFindMainActivity);
    }

    @Override
    public void injectInputPhoneQueryActivity(InputPhoneQueryActivity inputPhoneQueryActivity) {
        inputPhoneQueryActivityInjector.injectMembers(inputPhoneQueryActivity);
    }

    @Override
    public void injectLossQueryActivity(LossQueryActivity lossQueryActivity) {
        lossQueryActivityInjector.injectMembers(lossQueryActivity);
    }

    @Override
    public void injectLossQueryListActivity(LossQueryListActivity lossQueryListActivity) {
        lossQueryListActivityInjector.injectMembers(lossQueryListActivity);
    }

    @Override
    public void injectLossDetailActivity(LossDetailActivity lossDetailActivity) {
        lossDetailActivityInjector.injectMembers(lossDetailActivity);
    }

    @Override
    public void injectLossActivity(LossActivity lossActivity) {
        lossActivityInjector.injectMembers(lossActivity);
    }

    @Override
    public void injectHangzhouActivity(HangzhouActivity hangzhouActivity) {
        // HangzhouActivity receives RidingCodePresenter through the hangzhou package's
        // ActivityMembersInjector.
        hangzhouActivityInjector.injectMembers(hangzhouActivity);
    }

    @Override
    public void injectShanghaiBillFragment(ShanghaiBillFragment shanghaiBillFragment) {
        // ShanghaiBillFragment and NingBoBillFragment below both read
        // myWalletDetailPresenterProvider, the ShanghaiBillPresenter provider used by
        // MyWalletDetailAct.
        shanghaiBillFragmentInjector.injectMembers(shanghaiBillFragment);
    }

    @Override
    public void injectNingBoBillFragment(NingBoBillFragment ningBoBillFragment) {
        ningBoBillFragmentInjector.injectMembers(ningBoBillFragment);
    }

    @Override
    public void injectHangzhouRecordFragment(HangzhouRecordFragment hangzhouRecordFragment) {
        // HangzhouRecordFragment reads an unwrapped HangzhouRecordPresenter provider.
        hangzhouRecordFragmentInjector.injectMembers(hangzhouRecordFragment);
    }

    @Override
    public void injectXiaMenTicketFragment(XiaMenTicketFragment xiaMenTicketFragment) {
        // XiaMenTicketFragment is filled from sjBusTicketPresenterProvider, set back in
        // initializeProviders.
        xiaMenTicketFragmentInjector.injectMembers(xiaMenTicketFragment);
    }

    @Override
    public void injectSearchVoiceActivity(SearchVoiceActivity searchVoiceActivity) {
        // SearchVoiceActivity receives StationSearchPresenter, not the SearchHistoryPresenter used
        // by SearchStationActivity.
        searchVoiceActivityInjector.injectMembers(searchVoiceActivity);
    }


    /**
     * Assigns the first half of the providers and injectors. Order inside the method matters,
     * because create takes the current reference. A field must therefore be assigned before any
     * later line passes it on. dataServiceProvider and appBaseInfoUtilProvider come first because
     * nearly every factory below takes one or both of them.
     */
    private void initializeProviders(final MetroAppComponentBuilder builder) {
        // builder.appModule is read directly. setAppModule rejects null and build() checks the
        // field, so on the path through build() AppModuleFactory never gets a null module.
        this.activityProvider = dagger.internal.DoubleCheck.provider(AppModuleFactory.create(builder.appModule));
        // Built from this component and the builder rather than from a factory. This is the single
        // reference passed to every presenter factory that follows.
        this.dataServiceProvider = new DataServiceProvider(this, builder);
        // Every presenter factory in this class is given MembersInjectors.noOp(), an injector that
        // does nothing with the instance. A presenter's only inputs are therefore the other
        // factory arguments, here dataServiceProvider. MainActivity also receives
        // appBaseInfoUtilProvider, but through its own injector and not through the presenter.
        this.mainPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        MainPresenterFactory.create(
                                MembersInjectors.<MainPresenterImpl>noOp(), dataServiceProvider));
        // Must come before mainActivityInjector and both home presenter providers, which take it
        // as an extra argument. Like dataServiceProvider, it receives the builder only after
        // build() has checked that builder.
        this.appBaseInfoUtilProvider = new AppBaseInfoUtilProvider(this, builder);
        // Both arguments must already be assigned: mainPresenterProvider above and
        // appBaseInfoUtilProvider just before. Otherwise this injector would keep a null provider.
        this.mainActivityInjector =
                MainActivityMembersInjector.create(mainPresenterProvider, appBaseInfoUtilProvider);
        // Left unwrapped, so every H5ActivitiesActivity injection asks NearbyStationHelper_Factory
        // again.
        this.h5PresenterProvider =
                NearbyStationHelper_Factory.create(
                        MembersInjectors.<NearbyStationHelper>noOp(), dataServiceProvider);
        // This ActivityMembersInjector is the imported ui.activities class. The hangzhou one in
        // initializeInjectors is written with its full package name to keep the two apart.
        this.h5ActivitiesActivityInjector = ActivityMembersInjector.create(h5PresenterProvider);
        // This field carries HomePresenter2 and feeds HomeFragment.
        // homeFragmentNewPresenterProvider below carries HomePresenter and feeds HomeFragmentNew.
        // Both factories take dataServiceProvider and appBaseInfoUtilProvider, so both need the
        // latter assigned first.
        this.homeFragmentPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        HomePresenterFactory2.create(
                                MembersInjectors.<HomePresenter2>noOp(),
                                dataServiceProvider,
                                appBaseInfoUtilProvider));
        this.homeFragmentInjector = HomeFragmentMembersInjector.create(homeFragmentPresenterProvider);
        // Passed to its injector straight from HomePresenterFactory, without the
        // dagger.internal.DoubleCheck.provider wrapping used for the HomePresenter2 provider above.
        this.homeFragmentNewPresenterProvider =
                HomePresenterFactory.create(
                        MembersInjectors.<HomePresenter>noOp(), dataServiceProvider, appBaseInfoUtilProvider);
        this.homeFragmentNewInjector =
                HomeFragmentNewMembersInjector.create(homeFragmentNewPresenterProvider);
        // Wrapped, so the two Mine fragment injectors below share one MinePresenterImpl.
        this.minePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        MinePresenterImpl_Factory.create(
                                MembersInjectors.<MinePresenterImpl>noOp(), dataServiceProvider));
        // The two Mine injector classes are not imported and are written with their full package
        // names. Both take the same cached minePresenterProvider.
        this.mineFragmentInjector =
                com.app.shanghai.metro.ui.mine.MineFragmentMembersInjector.create(minePresenterProvider);
        this.mineFragmentNewInjector =
                com.app.shanghai.metro.ui.mine.MineFragmentNew_MembersInjector.create(minePresenterProvider);
        // Passed on straight from its factory, without the dagger.internal.DoubleCheck.provider wrapping used for
        // the Mine presenter above. The same provider feeds TicketFragment, TicketFragmentNew and,
        // in initializeInjectors, PeripheralActivity. It must therefore stay in
        // initializeProviders.
        this.ticketPresenterProvider = TicketPresenterFactory.create(MembersInjectors.<TicketPresenter>noOp(), dataServiceProvider);
        this.ticketFragmentInjector = TicketFragment_MembersInjector.create(ticketPresenterProvider);
        this.ticketFragmentNewInjector =
                TicketFragmentNew_MembersInjector.create(ticketPresenterProvider);
        // Six injectors read this field: four later in this method and two, for SJBusTestActvity
        // and XiaMenTicketFragment, in initializeInjectors. It therefore has to stay in
        // initializeProviders.
        this.sjBusTicketPresenterProvider =
                BusTicketPresenterFactory.create(
                        MembersInjectors.<SJBusTicketPresenter>noOp(), dataServiceProvider);
        this.sjBusTicketFragmentInjector = SJBusTicketFragment_MembersInjector.create(sjBusTicketPresenterProvider);
        // Assigned before its four readers: the SJ record injector next, the RidingRecordFragment
        // injector, and the NingBo and XiaMen record injectors after the shopping block.
        this.ridingRecordPresenterProvider = RidingRecordPresenterFactory.create(MembersInjectors.<RidingRecordPresenter>noOp(), dataServiceProvider);
        this.sjRidingRecordFragmentInjector = SjRidingRecordFragmentInjector.create(ridingRecordPresenterProvider);
        // NingBo, WenZhou and HangZhou ticket fragments all take sjBusTicketPresenterProvider,
        // each through a differently named injector class.
        this.ningBoTicketFragmentInjector = NingBoTicketFragment_MembersInjector.create(sjBusTicketPresenterProvider);
        this.wenZhouTicketFragmentInjector = TicketFragmentMembersInjector.create(sjBusTicketPresenterProvider);
        this.hangZhouTicketFragmentInjector = TicketFragmentInjector.create(sjBusTicketPresenterProvider);
        this.ridingRecordFragmentInjector = RidingRecordFragmentInjector.create(ridingRecordPresenterProvider);
        // Carries TripSearchPresenter for TripFragment; the next provider carries
        // TripFragmentPresenter for TripFragmentNew.
        this.tripFragmentPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        TripPresenterFactory.create(
                                MembersInjectors.<TripSearchPresenter>noOp(), dataServiceProvider));
        this.tripFragmentInjector = TripFragmentMembersInjector.create(tripFragmentPresenterProvider);
        // Cached separately from tripFragmentPresenterProvider, so TripFragment and
        // TripFragmentNew never share a presenter object.
        this.tripPresenterProvider = dagger.internal.DoubleCheck.provider(TripFragmentPresenterFactory.create(MembersInjectors.<TripFragmentPresenter>noOp(), dataServiceProvider));
        this.tripFragmentNewInjector = TripNewMembersInjector.create(tripPresenterProvider);
        this.shoppingPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ShoppingPresenterFactory.create(
                                MembersInjectors.<ShoppingPresenter>noOp(), dataServiceProvider));
        this.shoppingFragmentInjector =
                ShoppingFragmentMembersInjector.create(shoppingPresenterProvider);
        // Reuses ridingRecordPresenterProvider, which is why these two lines must stay below its
        // assignment.
        this.ningBoRecordFragmentInjector =
                NingBoRecordFragment_MembersInjector.create(ridingRecordPresenterProvider);
        this.xiaMenRecordFragmentInjector =
                XiaMenRecordFragmentInjector.create(ridingRecordPresenterProvider);
        // Must be assigned in this method because StationLevelDiagramFactory in
        // initializeInjectors takes this same field.
        this.toiletInfoPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ToiletPresenter_Factory.create(
                                MembersInjectors.<ToiletPresenter>noOp(), dataServiceProvider));
        this.toiletInfoActivityInjector =
                ToiletInfoActivity_MembersInjector.create(toiletInfoPresenterProvider);
        this.stationDetailsPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        StationDetailsPresenterFactory.create(
                                MembersInjectors.<StationDetailsPresenter>noOp(), dataServiceProvider));
        // StationDetailsInjector is the activity's injector class; it receives the cached
        // presenter provider built just above.
        this.stationDetailsActivityInjector = StationDetailsInjector.create(stationDetailsPresenterProvider);
        this.busTimePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        BusTimePresenter_Factory.create(
                                MembersInjectors.<BusTimePresenter>noOp(), dataServiceProvider));
        // BusTimePresenterInjector builds the injector for BusTimeActivity, not for the presenter.
        this.busTimeActivityInjector = BusTimePresenterInjector.create(busTimePresenterProvider);
        // This provider carries SearchHistoryPresenter and feeds SearchStationActivity through
        // SearchStationActivityInjector.
        this.searchStationPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SearchHistoryPresenter_Factory.create(
                                MembersInjectors.<SearchHistoryPresenter>noOp(), dataServiceProvider));
        this.searchStationActivityInjector =
                SearchStationActivityInjector.create(searchStationPresenterProvider);
        this.choiceStationPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ChoiceStationPresenter_Factory.create(
                                MembersInjectors.<ChoiceStationPresenter>noOp(), dataServiceProvider));
        this.choiceStationActivityInjector =
                ChoiceStationActivity_MembersInjector.create(choiceStationPresenterProvider);
        this.runInfoPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RunInfoPresenter_Factory.create(
                                MembersInjectors.<RunInfoPresenterImpl>noOp(), dataServiceProvider));
        this.runInfoActivityInjector = RunInfoActivity_MembersInjector.create(runInfoPresenterProvider);
        // Carries RecommendRoutePresenter for RecommendRouteAct.
        this.recommendRouteModuleProvider =
                dagger.internal.DoubleCheck.provider(
                        RecommendRoutePresenter_Factory.create(
                                MembersInjectors.<RecommendRoutePresenter>noOp(), dataServiceProvider));
        this.recommendRouteActInjector =
                RecommendRouteActInjector.create(recommendRouteModuleProvider);
        // Carries RecommendRoutePresenterImpl from RecommendRoutePresenterFactory for
        // RecommendRouteDetailAct; it is a separate cache from the provider above.
        this.recommendRoutePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RecommendRoutePresenterFactory.create(
                                MembersInjectors.<RecommendRoutePresenterImpl>noOp(), dataServiceProvider));
        this.recommendRouteDetailActInjector =
                RecommendRouteDetailActInjector.create(recommendRoutePresenterProvider);
        // EnterPassageMembersFactory builds the presenter provider; EnterPassageInfoFactory on the
        // next line builds the activity injector.
        this.enterPassagePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        EnterPassageMembersFactory.create(
                                MembersInjectors.<EnterPassagePresenter>noOp(), dataServiceProvider));
        this.enterPassageInfoActInjector =
                EnterPassageInfoFactory.create(enterPassagePresenterProvider);
        // Not wrapped in DoubleCheck, so RunningDetailsActivity injections get no cached
        // NoticePresenterImpl from this component.
        this.runningDetailsPresenterProvider =
                NoticePresenter_Factory.create(
                        MembersInjectors.<NoticePresenterImpl>noOp(), dataServiceProvider);
        this.runningDetailsActivityInjector =
                RunningDetailsActivity_MembersInjector.create(runningDetailsPresenterProvider);
        this.infoListPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        InfoListPresenter_Factory.create(
                                MembersInjectors.<InfoListPresenter>noOp(), dataServiceProvider));
        this.infoListActInjector = InfoListAct_MembersInjector.create(infoListPresenterProvider);
        this.stationFacilityPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        StationFacilityPresenter_Factory.create(
                                MembersInjectors.<StationFacilityPresenter>noOp(), dataServiceProvider));
        this.stationFacilityActivityInjector =
                StationFacilityActivity_MembersInjector.create(stationFacilityPresenterProvider);
        // ModifyPasswordPresenter_Factory produces the ModifyPasswordPresenterImpl provider;
        // ModifyPwdActivityMembersInjector consumes it.
        this.modifyPwdPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ModifyPasswordPresenter_Factory.create(
                                MembersInjectors.<ModifyPasswordPresenterImpl>noOp(), dataServiceProvider));
        this.modifyPwdActivityInjector =
                ModifyPwdActivityMembersInjector.create(modifyPwdPresenterProvider);
        this.userInfoPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        UserInfoPresenterFactory.create(
                                MembersInjectors.<UserInfoPresenter>noOp(), dataServiceProvider));
        this.userInfoActivityInjector = UserInfoActivity_MembersInjector.create(userInfoPresenterProvider);
        this.collectionPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        CollectionPresenterImpl_Factory.create(
                                MembersInjectors.<CollectionPresenterImpl>noOp(), dataServiceProvider));
        this.collectionActivityInjector =
                CollectionActivity_MembersInjector.create(collectionPresenterProvider);
        this.settingPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SettingPresenter_Factory.create(
                                MembersInjectors.<SettingPresenter>noOp(), dataServiceProvider));
        this.settingActivityInjector = SettingActivity_MembersInjector.create(settingPresenterProvider);
        // PushPresenterFactory builds the PushSettingPresenterImpl provider for
        // PushSettingActivity.
        this.pushSettingPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        PushPresenterFactory.create(
                                MembersInjectors.<PushSettingPresenterImpl>noOp(), dataServiceProvider));
        this.pushSettingActivityInjector =
                PushSettingActivity_MembersInjector.create(pushSettingPresenterProvider);
        // LoginPresenterFactory builds the UserLoginPresenter provider for UserLoginActivity.
        this.userLoginPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        LoginPresenterFactory.create(
                                MembersInjectors.<UserLoginPresenter>noOp(), dataServiceProvider));
        this.userLoginActivityInjector =
                UserLoginActivity_MembersInjector.create(userLoginPresenterProvider);
        this.userRegisterPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RegisterPresenterImpl_Factory.create(
                                MembersInjectors.<RegisterPresenterImpl>noOp(), dataServiceProvider));
        this.userRegisterActivityInjector =
                UserRegisterActivity_MembersInjector.create(userRegisterPresenterProvider);
        // SuggestionKindPresenterImpl goes to SuggestionTypeAct, not to a screen named after
        // kinds.
        this.suggestionPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SuggestionKindPresenter_Factory.create(
                                MembersInjectors.<SuggestionKindPresenterImpl>noOp(), dataServiceProvider));
        this.suggestionTypeActInjector =
                SuggestionTypeAct_MembersInjector.create(suggestionPresenterProvider);
        // SuggestionSubmitPresenterImpl goes to SuggestionEditorAct through the field named
        // suggestionTypePresenterProvider.
        this.suggestionTypePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SuggestionSubmitPresenterFactory.create(
                                MembersInjectors.<SuggestionSubmitPresenterImpl>noOp(), dataServiceProvider));
        this.suggestionEditorActInjector =
                SuggestionEditorAct_MembersInjector.create(suggestionTypePresenterProvider);
        // The only unwrapped suggestion provider. DetailPresenterFactory supplies
        // SuggestListPresenterImpl to SuggestListAct.
        this.suggestionEditorPresenterProvider =
                DetailPresenterFactory.create(
                        MembersInjectors.<SuggestListPresenterImpl>noOp(), dataServiceProvider);
        this.suggestListActInjector =
                SuggestListAct_MembersInjector.create(suggestionEditorPresenterProvider);
        // SuggestionListPresenterFactory supplies SuggestionListPresenterImpl to
        // SuggestionDetailAct.
        this.suggestionDetailProvider =
                dagger.internal.DoubleCheck.provider(
                        SuggestionListPresenterFactory.create(
                                MembersInjectors.<SuggestionListPresenterImpl>noOp(), dataServiceProvider));
        this.suggestionDetailActInjector =
                SuggestionDetailMembersInjector.create(suggestionDetailProvider);
        this.bindPhoneProvider =
                dagger.internal.DoubleCheck.provider(
                        BindPhonePresenter_Factory.create(
                                MembersInjectors.<BindPhonePresenter>noOp(), dataServiceProvider));

        this.bindPhoneActivityInjector = BindPhoneActivity_MembersInjector.create(bindPhoneProvider);
        this.tripRemindProvider =
                dagger.internal.DoubleCheck.provider(
                        TripRemindPresenter_Factory.create(
                                MembersInjectors.<TripRemindPresenter>noOp(), dataServiceProvider));
        this.tripRemindActivityInjector =
                TripRemindActivity_MembersInjector.create(tripRemindProvider);
        this.historyTripProvider =
                dagger.internal.DoubleCheck.provider(
                        HistoryTripPresenter_Factory.create(
                                MembersInjectors.<HistoryTripPresenter>noOp(), dataServiceProvider));
        // The HistoryTripActivity injector class is not imported and is written with its full
        // package name.
        this.historyTripActivityInjector =
                com.app.shanghai.metro.ui.goout.history.HistoryTripActivity_MembersInjector.create(historyTripProvider);
        // ForgetPwdPresenter_Factory builds the ForgotPwdPresenter provider for ForgotPwdActivity.
        this.forgotPwdProvider =
                dagger.internal.DoubleCheck.provider(
                        ForgetPwdPresenter_Factory.create(
                                MembersInjectors.<ForgotPwdPresenter>noOp(), dataServiceProvider));
        this.forgotPwdActivityInjector =
                ForgotPwdActivity_MembersInjector.create(forgotPwdProvider);
        // Left unwrapped, so LineDetailsActivity injections get no shared presenter from this
        // component.
        this.lineDetailsPresenterProvider =
                LineDetailsPresenter_Factory.create(
                        MembersInjectors.<LineDetailsPresenter>noOp(), dataServiceProvider);
        this.lineDetailsActivityInjector =
                LineDetailsActivity_MembersInjector.create(lineDetailsPresenterProvider);
        // AliPayLoginMembersFactory builds the presenter provider; AliPayLoginFactory on the next
        // line builds the activity injector from it.
        this.aliPayLoginPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        AliPayLoginMembersFactory.create(
                                MembersInjectors.<AliPayLoginPresenter>noOp(), dataServiceProvider));
        this.aliPayLoginActivityInjector =
                AliPayLoginFactory.create(aliPayLoginPresenterProvider);
        this.collectionLineDetailPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        CollectionLineDetailPresenterImpl_Factory.create(
                                MembersInjectors.<CollectionLineDetailPresenterImpl>noOp(),
                                dataServiceProvider));
        this.collectionLineDetailActivityInjector =
                CollectionLineDetailActivity_MembersInjector.create(collectionLineDetailPresenterProvider);
        // TripRemindDetailPresenter and its factory are not imported, so both appear with the
        // notifydetail package name.
        this.tripRemindDetailPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        com.app.shanghai.metro.ui.goout.notifydetail.TripRemindDetailPresenter_Factory.create(
                                MembersInjectors.<com.app.shanghai.metro.ui.goout.notifydetail.TripRemindDetailPresenter>noOp(),
                                dataServiceProvider));
        this.tripRemindDetailActivityInjector =
                TripRemindDetailActivity_MembersInjector.create(tripRemindDetailPresenterProvider);
        this.verificationLoginPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        VerificationPresenterImpl_Factory.create(MembersInjectors.<VerificationPresenterImpl>noOp(), dataServiceProvider));
        this.verificationLoginActivityInjector =
                VerificationLoginActivity_MembersInjector.create(verificationLoginPresenterProvider);
        // Supplies CertPresenter to OpenRidingActivity. thridOpenRidingPresenterProvider,
        // the last statement of this method, supplies OpenRidingPresenter to
        // ThridOpenRidingActivity.
        this.openRidingDataMembersProvider =
                dagger.internal.DoubleCheck.provider(
                        OpenRidingDataMembersFactory.create(
                                MembersInjectors.<CertPresenter>noOp(), dataServiceProvider));
        this.openRidingActivityInjector =
                OpenRidingActivityMembersInjector.create(openRidingDataMembersProvider);
        // PresenterFactory is the imported ticket.open class. This cached provider is left for
        // initializeInjectors, whose first statement turns it into the ThridOpenRidingActivity
        // injector.
        this.thridOpenRidingPresenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(MembersInjectors.<OpenRidingPresenter>noOp(), dataServiceProvider));
    }
    /**
     * Assigns the rest of the providers and injectors and is called second. Besides its own new
     * providers, it passes on fields from initializeProviders, so a shared provider added later
     * must be placed above its first reader.
     */
    private void initializeInjectors(final MetroAppComponentBuilder builder) {

        // OpenRidingActivity_MembersInjector, not OpenRidingActivityMembersInjector, fills
        // ThridOpenRidingActivity here.
        this.thridOpenRidingActivityInjector = OpenRidingActivity_MembersInjector.create(thridOpenRidingPresenterProvider);
        // From here through the debit-mode provider, most presenter providers come straight from
        // their factories without dagger.internal.DoubleCheck.provider: recharge, cash pledge detail, wallet
        // detail, wallet, charge-back, pay type, cash pledge pay, pay set, balance and debit mode.
        // The refund providers in between are the exception and are wrapped.
        this.balanceRechargePresenterProvider =
                RechargePresenter_Factory.create(
                        MembersInjectors.<BalanceRechargePresenter>noOp(), dataServiceProvider);
        this.balanceRechargeActInjector =
                BalanceRechargeAct_MembersInjector.create(balanceRechargePresenterProvider);
        this.cashPledgeDetailPresenterProvider =
                CashPledgeDetailPresenter_Factory.create(
                        MembersInjectors.<CashPledgeDetailPresenter>noOp(), dataServiceProvider);
        this.cashPledgeDetailActInjector =
                CashPledgeDetailAct_MembersInjector.create(cashPledgeDetailPresenterProvider);
        // This ShanghaiBillPresenter provider is read three times in this method: here for
        // MyWalletDetailAct, and near the end for the Shanghai and NingBo bill fragments.
        this.myWalletDetailPresenterProvider =
                ShanghaiBillPresenter_Factory.create(
                        MembersInjectors.<ShanghaiBillPresenter>noOp(), dataServiceProvider);
        this.myWalletDetailActInjector =
                MyWalletDetailAct_MembersInjector.create(myWalletDetailPresenterProvider);
        this.myWalletPresenterProvider =
                WalletPresenter_Factory.create(
                        MembersInjectors.<WalletPresenter>noOp(), dataServiceProvider);
        this.myWalletActInjector = MyWalletActMembersInjector.create(myWalletPresenterProvider);
        this.chargeBackPresenterProvider =
                ChargeBackPresenterImpl_Factory.create(
                        MembersInjectors.<ChargeBackPresenterImpl>noOp(), dataServiceProvider);
        this.chargeBackActInjector =
                ChargeBackActInjector.create(chargeBackPresenterProvider);
        // ThirdPayTypePresenterFactory yields the PayTypePresenter provider that both pay-type
        // fragments and YLTestAct read.
        this.payTypePresenterProvider =
                ThirdPayTypePresenterFactory.create(
                        MembersInjectors.<PayTypePresenter>noOp(), dataServiceProvider);
        this.payTypeFragmentInjector = PayTypeFragmentInjector.create(payTypePresenterProvider);
        this.thirdPayTypeFragmentInjector =
                ThirdPayTypeFragment_MembersInjector.create(payTypePresenterProvider);
        this.cashPledgePayPresenterProvider =
                CashPledgePayPresenter_Factory.create(
                        MembersInjectors.<CashPledgePayPresenter>noOp(), dataServiceProvider);
        this.cashPledgePayActInjector =
                CashPledgePayAct_MembersInjector.create(cashPledgePayPresenterProvider);
        // Reuses payTypePresenterProvider, so it must stay after that field's assignment.
        this.ylTestActInjector =
                YLTestActMembersInjector.create(payTypePresenterProvider);
        // Wrapped, unlike the unwrapped wallet providers around it; each component keeps one
        // RefundPresenterImpl.
        this.reFundPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RefundPresenterFactory.create(
                                MembersInjectors.<RefundPresenterImpl>noOp(), dataServiceProvider));
        this.reFundActivityInjector =
                ReFundActivityInjector.create(reFundPresenterProvider);
        this.reFundDetailPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RefundDetailPresenterFactory.create(
                                MembersInjectors.<RefundDetailPresenter>noOp(), dataServiceProvider));
        this.reFundDetailActivityInjector =
                ReFundDetailActivity_MembersInjector.create(reFundDetailPresenterProvider);
        // Obtained through newInstance rather than create. The result is stored as a
        // javax.inject.Provider and handed to the PaySetActivity injector.
        this.paySetPresenterProvider =
                PaySetPresenterImpl_Factory.newInstance(
                        MembersInjectors.<PaySetPresenterImpl>noOp(), dataServiceProvider);
        this.paySetActivityInjector =
                PaySetActivity_MembersInjector.create(paySetPresenterProvider);
        // UnionPayPresenter_Factory builds the BalancePresenterImpl provider that BalanceActivity
        // reads.
        this.balancePresenterProvider =
                UnionPayPresenter_Factory.create(
                        MembersInjectors.<BalancePresenterImpl>noOp(), dataServiceProvider);
        this.balanceActivityInjector =
                BalanceActivity_MembersInjector.create(balancePresenterProvider);
        this.debitModePresenterProvider =
                DebitModePresenter_Factory.create(
                        MembersInjectors.<DebitModePresenter>noOp(), dataServiceProvider);
        this.debitModeActivityInjector =
                DebitModeActivity_MembersInjector.create(debitModePresenterProvider);
        // From here through the bill-detail provider, each presenter provider is wrapped in
        // DoubleCheck, giving one presenter per screen type per component.
        this.bomPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        BomPresenterFactory.create(
                                MembersInjectors.<BomPresenter>noOp(), dataServiceProvider));
        this.bomActivityInjector = BomActivityMembersInjector.create(bomPresenterProvider);
        this.shareBikePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ShareBikeMembersFactory.create(
                                MembersInjectors.<ShareBikePresenter>noOp(), dataServiceProvider));
        this.shareBikeTotalActivityInjector =
                ShareBikeTotalActivity_MembersInjector.create(shareBikePresenterProvider);
        this.inPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        InPresenter_Factory.create(
                                MembersInjectors.<InPresenter>noOp(), dataServiceProvider));
        this.inActivityInjector =
                InActivityMembersInjector.create(inPresenterProvider);
        this.outPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        OutPresenter_Factory.create(
                                MembersInjectors.<OutPresenter>noOp(), dataServiceProvider));
        this.outActivityInjector =
                OutActivity_MembersInjector.create(outPresenterProvider);
        this.messageListPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        MessageListPresenter_Factory.create(
                                MembersInjectors.<MessageListPresenterImpl>noOp(), dataServiceProvider));
        this.messageListActivityInjector =
                MessageListActivity_MembersInjector.create(messageListPresenterProvider);
        this.messageTotalPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        MessageTotalPresenterFactory.create(
                                MembersInjectors.<MessageTotalPresenter>noOp(), dataServiceProvider));
        this.messageTotalActivityInjector =
                MessageTotalActivityMembersInjector.create(messageTotalPresenterProvider);
        this.billDetailPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        BillDetailPresenter_Factory.create(
                                MembersInjectors.<BillDetailPresenter>noOp(), dataServiceProvider));
        this.billDetailActInjector =
                BillDetailActInjector.create(billDetailPresenterProvider);
        // Unwrapped and read by two injectors, the in-success and out-success activities.
        this.inSuccessPresenterProvider =
                InSuccessPresenter_Factory.create(
                        MembersInjectors.<InSuccessPresenter>noOp(), dataServiceProvider);
        this.inSuccessActivityInjector =
                InSuccessActivity_MembersInjector.create(inSuccessPresenterProvider);
        // OutSuccessActivity takes inSuccessPresenterProvider, so it must stay below that
        // assignment.
        this.outSuccessActivityInjector =
                OutSuccessActivity_MembersInjector.create(inSuccessPresenterProvider);
        this.peripheralActivityInjector =
                PeripheralActivity_MembersInjector.create(ticketPresenterProvider);
        // StationLevelDiagramFactory builds the level-diagram injector from the cached toilet
        // presenter provider set in initializeProviders.
        this.stationLevelDiagramActInjector =
                StationLevelDiagramFactory.create(toiletInfoPresenterProvider);
        this.apologyLetterPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ApologyLetterPresenterFactory.create(
                                MembersInjectors.<ApologyLetterPresenter>noOp(), dataServiceProvider));
        this.apologyLetterListActivityInjector =
                ApologyLetterListActivityMembersInjector.create(apologyLetterPresenterProvider);
        // SJBusActivityMembersInjector fills SJBusTestActvity from the SJBus ticket provider of
        // initializeProviders.
        this.sjBusTestActivityInjector = SJBusActivityMembersInjector.create(sjBusTicketPresenterProvider);
        // SelectDownStationMembersFactory builds the presenter provider; SelectDownStationFactory
        // below builds the activity injector.
        this.selectDownStationPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SelectDownStationMembersFactory.create(
                                MembersInjectors.<SelectDownStationPresenter>noOp(), dataServiceProvider));
        this.selectDownStationActivityInjector =
                SelectDownStationFactory.create(selectDownStationPresenterProvider);

        // Unwrapped, unlike most providers in this block.
        this.arrivalRemindingPresenterProvider = ArrivalRemindingPresenter_Factory.create(MembersInjectors.<ArrivalRemindingPresenter>noOp(), dataServiceProvider);
        this.arrivalRemindingActivityInjector = ArrivalRemindingActivity_MembersInjector.create(arrivalRemindingPresenterProvider);
        // The field name mentions WenZhou, but it carries SJBusOpenPresenter for SJBusOpenActivity
        // only.
        this.wenZhouTicketPresenterProvider =
                dagger.internal.DoubleCheck.provider(SJBusOpenPresenterFactory.create(
                        MembersInjectors.<SJBusOpenPresenter>noOp(), dataServiceProvider));
        this.sjBusOpenActivityInjector = SJBusOpenActivity_MembersInjector.create(wenZhouTicketPresenterProvider);
        this.lineListPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        LineListPresenter_Factory.create(
                                MembersInjectors.<LineListPresenter>noOp(), dataServiceProvider));
        this.lineListActivityInjector = LineListActivity_MembersInjector.create(lineListPresenterProvider);
        // Cached TrainDetailPresenter for TrainDdetailsActivity through
        // TrainDdetailsActivityInjector.
        this.trainDetailsPresenterProvider =
                dagger.internal.DoubleCheck.provider(TrainDetailPresenter_Factory.create(MembersInjectors.<TrainDetailPresenter>noOp(), dataServiceProvider));
        this.trainDetailsActivityInjector =
                TrainDdetailsActivityInjector.create(trainDetailsPresenterProvider);
        // One cached CouponPresenter, read by both rights injectors below.
        this.myRightsPresenterProvider =
                dagger.internal.DoubleCheck.provider(CouponPresenter_Factory.create(MembersInjectors.<CouponPresenter>noOp(), dataServiceProvider));
        this.myRightsInterestsActivityInjector =
                MyRightsInterestsInjector.create(myRightsPresenterProvider);
        this.myRightsNoConpusActivityInjector =
                NoConpusInjector.create(myRightsPresenterProvider);
        // The runtimelist LineListPresenter_Factory is written with its full package name because
        // the ui.line class of the same simple name is imported.
        this.lineListRunPresenterProvider = dagger.internal.DoubleCheck.provider(com.app.shanghai.metro.ui.runtimelist.LineListPresenter_Factory.create(MembersInjectors.<LineListPresenterImpl>noOp(), dataServiceProvider));
        this.lineListRunActivityInjector = LineListRunActivity_MembersInjector.create(lineListRunPresenterProvider);
        // The email-subscription and country-chooser providers are unwrapped. The lost-and-found
        // providers that follow are wrapped in dagger.internal.DoubleCheck.provider.
        this.emailSubscriptionPresenterProvider = EmailSubscriptionPresenterImpl_Factory.create(MembersInjectors.<EmailSubscriptionPresenterImpl>noOp(), dataServiceProvider);
        this.emailSubscriptionActivityInjector = EmailSubscriptionActivity_MembersInjector.create(emailSubscriptionPresenterProvider);
        this.chooseCountryPresenterProvider = ChooseCountryPresenter_Factory.create(MembersInjectors.<ChooseCountryPresenter>noOp(), dataServiceProvider);
        this.chooseCountryActivityInjector = ChooseCountryActivity_MembersInjector.create(chooseCountryPresenterProvider);
        // Each lost-and-found screen gets its own cached presenter, matched by type:
        // LostFindMainActivity, InputPhoneQueryActivity, LossQueryActivity, LossQueryListActivity,
        // LossDetailActivity, then LossActivity.
        this.lostFindMainPresenterProvider = dagger.internal.DoubleCheck.provider(LostFindMainPresenter_Factory.create(MembersInjectors.<LostFindMainPresenter>noOp(), dataServiceProvider));
        this.lostFindMainActivityInjector = LostFindMainActivity_MembersInjector.create(lostFindMainPresenterProvider);
        this.inputPhoneQueryPresenterProvider = dagger.internal.DoubleCheck.provider(InputPhoneQueryPresenterFactory.create(MembersInjectors.<InputPhoneQueryPresenter>noOp(), dataServiceProvider));
        this.inputPhoneQueryActivityInjector = InputPhoneQueryActivityMembersInjector.create(inputPhoneQueryPresenterProvider);
        this.lossQueryPresenterProvider = dagger.internal.DoubleCheck.provider(LossQueryPresenterFactory.create(MembersInjectors.<LossQueryPresenter>noOp(), dataServiceProvider));
        this.lossQueryActivityInjector = LossQueryActivityInjector.create(lossQueryPresenterProvider);
        this.lossQueryListPresenterProvider = dagger.internal.DoubleCheck.provider(LossQueryListPresenterFactory.create(MembersInjectors.<LossQueryListPresenter>noOp(), dataServiceProvider));
        this.lossQueryListActivityInjector = LossQueryListActivityInjector.create(lossQueryListPresenterProvider);
        this.lossDetailPresenterProvider = dagger.internal.DoubleCheck.provider(LossDetailPresenterFactory.create(MembersInjectors.<LossDetailPresenter>noOp(), dataServiceProvider));
        this.lossDetailActivityInjector = LossDetailActivityMembersInjector.create(lossDetailPresenterProvider);
        this.lossPresenterProvider = dagger.internal.DoubleCheck.provider(LossPresenter_Factory.create(MembersInjectors.<LossPresenter>noOp(), dataServiceProvider));
        this.lossActivityInjector = LossActivity_MembersInjector.create(lossPresenterProvider);
        // Cached RidingCodePresenter for HangzhouActivity.
        this.hangzhouPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RidingCodePresenter_Factory.create(
                                MembersInjectors.<RidingCodePresenter>noOp(), dataServiceProvider));
        // The hangzhou package's ActivityMembersInjector is written with its full package name,
        // since the imported ActivityMembersInjector belongs to ui.activities.
        this.hangzhouActivityInjector =
                com.app.shanghai.metro.ui.citymetro.hangzhou.ActivityMembersInjector.create(hangzhouPresenterProvider);
        // Both bill fragments reuse myWalletDetailPresenterProvider, so these lines must stay
        // below its assignment in this method.
        this.shanghaiBillFragmentInjector =
                ShanghaiBillFragmentInjector.create(myWalletDetailPresenterProvider);
        this.ningBoBillFragmentInjector =
                NingBoBillFragmentInjector.create(myWalletDetailPresenterProvider);
        // Unwrapped provider for HangzhouRecordFragment.
        this.hangzhouRecordPresenterProvider =
                HangzhouRecordPresenter_Factory.create(
                        MembersInjectors.<HangzhouRecordPresenter>noOp(), dataServiceProvider);
        this.hangzhouRecordFragmentInjector =
                HangzhouRecordFragment_MembersInjector.create(hangzhouRecordPresenterProvider);

        // Reads sjBusTicketPresenterProvider from initializeProviders; it is one of the two late
        // readers of that field.
        this.xiaMenTicketFragmentInjector =
                XiaMenTicketInjector.create( sjBusTicketPresenterProvider);
        // Unwrapped StationSearchPresenter provider for SearchVoiceActivity; it is the last
        // provider this component creates.
        this.searchVoicePresenterProvider =
                StationSearchPresenter_Factory.create(
                        MembersInjectors.<StationSearchPresenter>noOp(), dataServiceProvider);
        this.searchVoiceActivityInjector = SearchVoiceActivityMembersInjector.create(searchVoicePresenterProvider);
    }

    /**
     * Collects the two inputs a component needs. The private constructor means the only way to get
     * one is MetroAppComponent.builder(). Setters return the builder so calls can be chained
     * before build().
     */
    public static final class MetroAppComponentBuilder {
        /**
         * Set only through setAppModule, which rejects null. The constructor later passes it to
         * AppModuleFactory.
         */
        private ActivityModule appModule;
        /**
         * Package-private, so other classes in this package can read it from the builder. Within
         * this class only setComponentDependencies writes it.
         */
        AppComponent componentDependencies;

        private MetroAppComponentBuilder() {
            // Never true; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Checks appModule first, so if both fields are missing the message names ActivityModule.
         * Each successful call returns a new component with its own providers, so two components
         * built this way do not share cached presenters.
         */
        public DataServiceComponent build() {
            // The message is ActivityModule's canonical name,
            // com.app.shanghai.metro.di.module.ActivityModule, followed by " must be set".
            if (appModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // Reached only when appModule is already set; a missing dependency then fails here
            // with AppComponent's canonical name in the message.
            if (componentDependencies == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The builder itself is passed in, and the constructor reads appModule from it and
            // hands it to the helper providers.
            return new MetroAppComponent(this);
        }

        public MetroAppComponentBuilder setAppModule(ActivityModule appModule) {
            // Preconditions.checkNotNull throws NullPointerException at once on null, so a bad
            // argument fails here rather than later in build(). A second call replaces the earlier
            // module.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public MetroAppComponentBuilder setComponentDependencies(AppComponent componentDependencies) {
            // Same null check as setAppModule; a repeated call keeps only the last AppComponent.
            this.componentDependencies = Preconditions.checkNotNull(componentDependencies);
            return this;
        }
    }
}
