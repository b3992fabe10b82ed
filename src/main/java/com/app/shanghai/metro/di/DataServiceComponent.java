/*
 * Declares one injection entry per screen, each a named abstract method paired with an inject
 * overload that forwards to it. An implementation only supplies the named methods; screens call
 * inject(this), and Java picks the overload from the argument's compile-time type. Every parameter
 * type differs, so each screen type maps to exactly one injector.
 */
package com.app.shanghai.metro.di;

import com.app.shanghai.metro.ui.SJBusTestActvity;
import com.app.shanghai.metro.ui.YLTestAct;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.apologyletter.ApologyLetterListActivity;
import com.app.shanghai.metro.ui.apologyletter.emailsub.EmailSubscriptionActivity;
import com.app.shanghai.metro.ui.arrivalreminding.ArrivalRemindingActivity;
import com.app.shanghai.metro.ui.arrivalreminding.SelectDownStationActivity;
import com.app.shanghai.metro.ui.arrivalreminding.traindetails.TrainDdetailsActivity;
import com.app.shanghai.metro.ui.bluetooth.PeripheralActivity;
import com.app.shanghai.metro.ui.bom.BomActivity;
import com.app.shanghai.metro.ui.bom.inStation.InActivity;
import com.app.shanghai.metro.ui.bom.outStation.OutActivity;
import com.app.shanghai.metro.ui.bomXiaMen.BomXiaMenActivity;
import com.app.shanghai.metro.ui.bustime.BusTimeActivity;
import com.app.shanghai.metro.ui.choicestation.ChoiceStationActivity;
import com.app.shanghai.metro.ui.citymetro.hangzhou.HangzhouActivity;
import com.app.shanghai.metro.ui.enterpassage.EnterPassageInfoAct;
import com.app.shanghai.metro.ui.goout.TripFragment;
import com.app.shanghai.metro.ui.goout.TripFragmentNew;
import com.app.shanghai.metro.ui.goout.history.HistoryTripActivity;
import com.app.shanghai.metro.ui.goout.notify.TripRemindActivity;
import com.app.shanghai.metro.ui.goout.notifydetail.TripRemindDetailActivity;
import com.app.shanghai.metro.ui.home.HomeFragment;
import com.app.shanghai.metro.ui.home.HomeFragmentNew;
import com.app.shanghai.metro.ui.infolist.InfoListAct;
import com.app.shanghai.metro.ui.line.LineListActivity;
import com.app.shanghai.metro.ui.linedetails.LineDetailsActivity;
import com.app.shanghai.metro.ui.lostfound.loss.LossActivity;
import com.app.shanghai.metro.ui.lostfound.main.LostFindMainActivity;
import com.app.shanghai.metro.ui.lostfound.queryorder.inputphone.InputPhoneQueryActivity;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail.LossDetailActivity;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossquery.LossQueryActivity;
import com.app.shanghai.metro.ui.lostfound.queryorder.showlist.LossQueryListActivity;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivity;
import com.app.shanghai.metro.ui.messagetotal.messagelist.MessageListActivity;
import com.app.shanghai.metro.ui.mine.MineFragment;
import com.app.shanghai.metro.ui.mine.MineFragmentNew;
import com.app.shanghai.metro.ui.mine.collect.CollectionActivity;
import com.app.shanghai.metro.ui.mine.collect.CollectionLineDetailActivity;
import com.app.shanghai.metro.ui.mine.modify.ModifyPwdActivity;
import com.app.shanghai.metro.ui.mine.push.PushSettingActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivity;
import com.app.shanghai.metro.ui.mine.userinfo.UserInfoActivity;
import com.app.shanghai.metro.ui.mine.wallet.MyWalletAct;
import com.app.shanghai.metro.ui.mine.wallet.balance.BalanceActivity;
import com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail.CashPledgeDetailAct;
import com.app.shanghai.metro.ui.mine.wallet.cashpledgepay.CashPledgePayAct;
import com.app.shanghai.metro.ui.mine.wallet.chargeback.ChargeBackAct;
import com.app.shanghai.metro.ui.mine.wallet.debitmode.DebitModeActivity;
import com.app.shanghai.metro.ui.mine.wallet.detail.HangzhouRecordFragment;
import com.app.shanghai.metro.ui.mine.wallet.detail.MyWalletDetailAct;
import com.app.shanghai.metro.ui.mine.wallet.detail.NingBoBillFragment;
import com.app.shanghai.metro.ui.mine.wallet.detail.ShanghaiBillFragment;
import com.app.shanghai.metro.ui.mine.wallet.detail.billdetail.BillDetailAct;
import com.app.shanghai.metro.ui.mine.wallet.recharge.BalanceRechargeAct;
import com.app.shanghai.metro.ui.payset.PaySetActivity;
import com.app.shanghai.metro.ui.recommendroute.RecommendRouteAct;
import com.app.shanghai.metro.ui.recommendroute.RecommendRouteDetailAct;
import com.app.shanghai.metro.ui.refund.ReFundActivity;
import com.app.shanghai.metro.ui.refund.detail.ReFundDetailActivity;
import com.app.shanghai.metro.ui.ridingrecord.NingBoRecordFragment;
import com.app.shanghai.metro.ui.ridingrecord.RidingRecordActivity;
import com.app.shanghai.metro.ui.ridingrecord.RidingRecordFragment;
import com.app.shanghai.metro.ui.ridingrecord.SjRidingRecordFragment;
import com.app.shanghai.metro.ui.ridingrecord.XiaMenRecordFragment;
import com.app.shanghai.metro.ui.rightsandinterests.MyRightsInterestsActivity;
import com.app.shanghai.metro.ui.rightsandinterests.MyRightsInterestsNoConpusActivity;
import com.app.shanghai.metro.ui.rundetails.RunningDetailsActivity;
import com.app.shanghai.metro.ui.running.RunInfoActivity;
import com.app.shanghai.metro.ui.runtimelist.LineListRunActivity;
import com.app.shanghai.metro.ui.search.SearchStationActivity;
import com.app.shanghai.metro.ui.search.SearchVoiceActivity;
import com.app.shanghai.metro.ui.sharebike.ShareBikeTotalActivity;
import com.app.shanghai.metro.ui.shopping.ShoppingFragment;
import com.app.shanghai.metro.ui.stationdetails.StationDetailsActivity;
import com.app.shanghai.metro.ui.stationfacility.StationFacilityActivity;
import com.app.shanghai.metro.ui.stationleveldiagram.StationLevelDiagramAct;
import com.app.shanghai.metro.ui.suggestions.SuggestListAct;
import com.app.shanghai.metro.ui.suggestions.SuggestionDetailAct;
import com.app.shanghai.metro.ui.suggestions.SuggestionEditorAct;
import com.app.shanghai.metro.ui.suggestions.SuggestionTypeAct;
import com.app.shanghai.metro.ui.ticket.TicketFragment;
import com.app.shanghai.metro.ui.ticket.TicketFragmentNew;
import com.app.shanghai.metro.ui.ticket.insuccess.InSuccessActivity;
import com.app.shanghai.metro.ui.ticket.open.OpenRidingActivity;
import com.app.shanghai.metro.ui.ticket.open.PayTypeFragment;
import com.app.shanghai.metro.ui.ticket.open.ThirdPayTypeFragment;
import com.app.shanghai.metro.ui.ticket.open.ThridOpenRidingActivity;
import com.app.shanghai.metro.ui.ticket.outsuccess.OutSuccessActivity;
import com.app.shanghai.metro.ui.ticket.sjbus.HangZhouTicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.NingBoTicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusOpenActivity;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusTicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.WenZhouTicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.XiaMenTicketFragment;
import com.app.shanghai.metro.ui.toilet.ToiletInfoActivity;
import com.app.shanghai.metro.ui.user.alipay.AliPayLoginActivity;
import com.app.shanghai.metro.ui.user.bind.BindPhoneActivity;
import com.app.shanghai.metro.ui.user.country.ChooseCountryActivity;
import com.app.shanghai.metro.ui.user.login.UserLoginActivity;
import com.app.shanghai.metro.ui.user.password.ForgotPwdActivity;
import com.app.shanghai.metro.ui.user.register.UserRegisterActivity;
import com.app.shanghai.metro.ui.user.verification.VerificationLoginActivity;

/**
 * What a screen asks of its component: each inject method hands the screen its presenter (and,
 * for MainActivity, the base-info util). MetroAppComponent implements it; screens call inject.
 */
public interface DataServiceComponent {
    /**
     * The abstract methods are the only members an implementation must supply. Each works by side
     * effect on the screen passed in and returns nothing, so the screen's injected fields stay
     * unset until it has been called.
     */
    void injectMainActivity(MainActivity mainActivity);

    /**
     * Each default inject only forwards, so calling inject(this) or injectMainActivity(this) has
     * the same effect; overriding a default in the implementation would change only that screen's
     * path.
     */
    default void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    /**
     * The overloads differ only in parameter type, so an uncast inject(null) matches all of them
     * and fails to compile as ambiguous; pass a typed reference.
     */
    void injectH5ActivitiesActivity(H5ActivitiesActivity activity);

    default void inject(H5ActivitiesActivity activity) {
        injectH5ActivitiesActivity(activity);
    }

    /**
     * HomeFragment and HomeFragmentNew have separate pairs. The overload is chosen from the
     * argument's compile-time type, so a call through a variable of one type runs that type's
     * injector whatever the runtime class is.
     */
    void injectHomeFragment(HomeFragment fragment);

    default void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    void injectHomeFragmentNew(HomeFragmentNew fragment);

    default void inject(HomeFragmentNew fragment) {
        injectHomeFragmentNew(fragment);
    }

    /**
     * A class not listed here but extending a listed one still compiles with inject(this), and it
     * gets the injector of its nearest listed supertype.
     */
    void injectMineFragment(MineFragment mineFragment);

    default void inject(MineFragment mineFragment) {
        injectMineFragment(mineFragment);
    }

    /**
     * If one listed screen type extends another, both overloads apply and Java picks the more
     * specific one, so each screen still reaches its own injector.
     */
    void injectMineFragmentNew(MineFragmentNew mineFragment);

    default void inject(MineFragmentNew mineFragment) {
        injectMineFragmentNew(mineFragment);
    }

    void injectTicketFragment(TicketFragment ticketFragment);

    default void inject(TicketFragment ticketFragment) {
        injectTicketFragment(ticketFragment);
    }

    void injectTicketFragmentNew(TicketFragmentNew ticketFragment);

    default void inject(TicketFragmentNew ticketFragment) {
        injectTicketFragmentNew(ticketFragment);
    }

    /**
     * Adding a screen takes three matching steps: a named abstract method here, a default inject
     * overload forwarding to it, and that method's body in the implementing component. Without the
     * overload, inject(this) from the new screen does not compile unless a supertype is listed.
     */
    void injectSJBusTicketFragment(SJBusTicketFragment sjBusTicketFragment);

    default void inject(SJBusTicketFragment sjBusTicketFragment) {
        injectSJBusTicketFragment(sjBusTicketFragment);
    }

    void injectSjRidingRecordFragment(SjRidingRecordFragment sjRidingRecordFragment);

    default void inject(SjRidingRecordFragment sjRidingRecordFragment) {
        injectSjRidingRecordFragment(sjRidingRecordFragment);
    }

    void injectNingBoTicketFragment(NingBoTicketFragment ningBoTicketFragment);

    default void inject(NingBoTicketFragment ningBoTicketFragment) {
        injectNingBoTicketFragment(ningBoTicketFragment);
    }

    void injectWenZhouTicketFragment(WenZhouTicketFragment wenZhouTicketFragment);

    default void inject(WenZhouTicketFragment wenZhouTicketFragment) {
        injectWenZhouTicketFragment(wenZhouTicketFragment);
    }

    void injectHangZhouTicketFragment(HangZhouTicketFragment hangZhouTicketFragment);

    default void inject(HangZhouTicketFragment hangZhouTicketFragment) {
        injectHangZhouTicketFragment(hangZhouTicketFragment);
    }

    void injectRidingRecordFragment(RidingRecordFragment ridingRecordFragment);

    default void inject(RidingRecordFragment ridingRecordFragment) {
        injectRidingRecordFragment(ridingRecordFragment);
    }

    /**
     * Parameter names here and in the next pairs play no part in overload choice; only the
     * declared type does.
     */
    void injectTripFragment(TripFragment mainActivity);

    default void inject(TripFragment mainActivity) {
        injectTripFragment(mainActivity);
    }

    void injectTripFragmentNew(TripFragmentNew mainActivity);

    default void inject(TripFragmentNew mainActivity) {
        injectTripFragmentNew(mainActivity);
    }

    void injectShoppingFragment(ShoppingFragment mainActivity);

    default void inject(ShoppingFragment mainActivity) {
        injectShoppingFragment(mainActivity);
    }

    void injectNingBoRecordFragment(NingBoRecordFragment fragment);

    default void inject(NingBoRecordFragment fragment) {
        injectNingBoRecordFragment(fragment);
    }

    void injectXiaMenRecordFragment(XiaMenRecordFragment fragment);

    default void inject(XiaMenRecordFragment fragment) {
        injectXiaMenRecordFragment(fragment);
    }

    /**
     * Activities and fragments are declared the same way, so one implementing component serves
     * both kinds of screen.
     */
    void injectToiletInfoActivity(ToiletInfoActivity toiletInfoActivity);

    default void inject(ToiletInfoActivity toiletInfoActivity) {
        injectToiletInfoActivity(toiletInfoActivity);
    }

    void injectStationDetailsActivity(StationDetailsActivity stationDetailsActivity);

    default void inject(StationDetailsActivity stationDetailsActivity) {
        injectStationDetailsActivity(stationDetailsActivity);
    }

    void injectBusTimeActivity(BusTimeActivity busTimeActivity);

    default void inject(BusTimeActivity busTimeActivity) {
        injectBusTimeActivity(busTimeActivity);
    }

    void injectSearchStationActivity(SearchStationActivity searchStationActivity);

    default void inject(SearchStationActivity searchStationActivity) {
        injectSearchStationActivity(searchStationActivity);
    }

    void injectChoiceStationActivity(ChoiceStationActivity choiceStationActivity);

    default void inject(ChoiceStationActivity choiceStationActivity) {
        injectChoiceStationActivity(choiceStationActivity);
    }

    void injectRunInfoActivity(RunInfoActivity runInfoActivity);

    default void inject(RunInfoActivity runInfoActivity) {
        injectRunInfoActivity(runInfoActivity);
    }

    void injectRecommendRouteAct(RecommendRouteAct recommendRouteAct);

    default void inject(RecommendRouteAct recommendRouteAct) {
        injectRecommendRouteAct(recommendRouteAct);
    }

    void injectRecommendRouteDetailAct(RecommendRouteDetailAct recommendRouteDetailAct);

    default void inject(RecommendRouteDetailAct recommendRouteDetailAct) {
        injectRecommendRouteDetailAct(recommendRouteDetailAct);
    }

    void injectEnterPassageInfoAct(EnterPassageInfoAct enterPassageInfoAct);

    default void inject(EnterPassageInfoAct enterPassageInfoAct) {
        injectEnterPassageInfoAct(enterPassageInfoAct);
    }

    void injectRunningDetailsActivity(RunningDetailsActivity runningDetailsActivity);

    default void inject(RunningDetailsActivity runningDetailsActivity) {
        injectRunningDetailsActivity(runningDetailsActivity);
    }

    void injectInfoListAct(InfoListAct infoListAct);

    default void inject(InfoListAct infoListAct) {
        injectInfoListAct(infoListAct);
    }

    void injectStationFacilityActivity(StationFacilityActivity stationFacilityActivity);

    default void inject(StationFacilityActivity stationFacilityActivity) {
        injectStationFacilityActivity(stationFacilityActivity);
    }

    void injectModifyPwdActivity(ModifyPwdActivity modifyPwdActivity);

    default void inject(ModifyPwdActivity modifyPwdActivity) {
        injectModifyPwdActivity(modifyPwdActivity);
    }

    void injectUserInfoActivity(UserInfoActivity userInfoActivity);

    default void inject(UserInfoActivity userInfoActivity) {
        injectUserInfoActivity(userInfoActivity);
    }

    void injectCollectionActivity(CollectionActivity collectionActivity);

    default void inject(CollectionActivity collectionActivity) {
        injectCollectionActivity(collectionActivity);
    }

    void injectSettingActivity(SettingActivity settingActivity);

    default void inject(SettingActivity settingActivity) {
        injectSettingActivity(settingActivity);
    }

    void injectPushSettingActivity(PushSettingActivity pushSettingActivity);

    default void inject(PushSettingActivity pushSettingActivity) {
        injectPushSettingActivity(pushSettingActivity);
    }

    void injectUserLoginActivity(UserLoginActivity userLoginActivity);

    default void inject(UserLoginActivity userLoginActivity) {
        injectUserLoginActivity(userLoginActivity);
    }

    void injectUserRegisterActivity(UserRegisterActivity userRegisterActivity);

    default void inject(UserRegisterActivity userRegisterActivity) {
        injectUserRegisterActivity(userRegisterActivity);
    }

    void injectSuggestionTypeAct(SuggestionTypeAct suggestionTypeAct);

    default void inject(SuggestionTypeAct suggestionTypeAct) {
        injectSuggestionTypeAct(suggestionTypeAct);
    }

    void injectSuggestionEditorAct(SuggestionEditorAct suggestionEditorAct);

    default void inject(SuggestionEditorAct suggestionEditorAct) {
        injectSuggestionEditorAct(suggestionEditorAct);
    }

    void injectSuggestListAct(SuggestListAct filedZhiShiAct);

    default void inject(SuggestListAct filedZhiShiAct) {
        injectSuggestListAct(filedZhiShiAct);
    }

    void injectSuggestionDetailAct(SuggestionDetailAct suggestionDetailAct);

    default void inject(SuggestionDetailAct suggestionDetailAct) {
        injectSuggestionDetailAct(suggestionDetailAct);
    }

    void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity);

    default void inject(BindPhoneActivity bindPhoneActivity) {
        injectBindPhoneActivity(bindPhoneActivity);
    }

    void injectTripRemindActivity(TripRemindActivity bindPhoneActivity);

    default void inject(TripRemindActivity bindPhoneActivity) {
        injectTripRemindActivity(bindPhoneActivity);
    }

    void injectHistoryTripActivity(HistoryTripActivity bindPhoneActivity);

    default void inject(HistoryTripActivity bindPhoneActivity) {
        injectHistoryTripActivity(bindPhoneActivity);
    }

    void injectForgotPwdActivity(ForgotPwdActivity forgotPwdActivity);

    default void inject(ForgotPwdActivity forgotPwdActivity) {
        injectForgotPwdActivity(forgotPwdActivity);
    }

    void injectLineDetailsActivity(LineDetailsActivity lineDetailsActivity);

    default void inject(LineDetailsActivity lineDetailsActivity) {
        injectLineDetailsActivity(lineDetailsActivity);
    }

    void injectAliPayLoginActivity(AliPayLoginActivity aliPayLoginActivity);

    default void inject(AliPayLoginActivity aliPayLoginActivity) {
        injectAliPayLoginActivity(aliPayLoginActivity);
    }

    void injectCollectionLineDetailActivity(CollectionLineDetailActivity collectionLineDetailActivity);

    default void inject(CollectionLineDetailActivity collectionLineDetailActivity) {
        injectCollectionLineDetailActivity(collectionLineDetailActivity);
    }

    void injectTripRemindDetailActivity(TripRemindDetailActivity tripRemindDetailActivity);

    default void inject(TripRemindDetailActivity tripRemindDetailActivity) {
        injectTripRemindDetailActivity(tripRemindDetailActivity);
    }

    void injectVerificationLoginActivity(VerificationLoginActivity verificationLoginActivity);

    default void inject(VerificationLoginActivity verificationLoginActivity) {
        injectVerificationLoginActivity(verificationLoginActivity);
    }

    void injectOpenRidingActivity(OpenRidingActivity openRidingActivity);

    default void inject(OpenRidingActivity openRidingActivity) {
        injectOpenRidingActivity(openRidingActivity);
    }

    void injectThridOpenRidingActivity(ThridOpenRidingActivity thridOpenRidingActivity);

    default void inject(ThridOpenRidingActivity thridOpenRidingActivity) {
        injectThridOpenRidingActivity(thridOpenRidingActivity);
    }

    void injectBalanceRechargeAct(BalanceRechargeAct balanceRechargeAct);

    default void inject(BalanceRechargeAct balanceRechargeAct) {
        injectBalanceRechargeAct(balanceRechargeAct);
    }

    void injectCashPledgeDetailAct(CashPledgeDetailAct cashPledgeDetailAct);

    default void inject(CashPledgeDetailAct cashPledgeDetailAct) {
        injectCashPledgeDetailAct(cashPledgeDetailAct);
    }

    void injectMyWalletDetailAct(MyWalletDetailAct myWalletDetailAct);

    default void inject(MyWalletDetailAct myWalletDetailAct) {
        injectMyWalletDetailAct(myWalletDetailAct);
    }

    void injectMyWalletAct(MyWalletAct myWalletAct);

    default void inject(MyWalletAct myWalletAct) {
        injectMyWalletAct(myWalletAct);
    }

    void injectChargeBackAct(ChargeBackAct chargeBackAct);

    default void inject(ChargeBackAct chargeBackAct) {
        injectChargeBackAct(chargeBackAct);
    }

    void injectPayTypeFragment(PayTypeFragment payTypeFragment);

    default void inject(PayTypeFragment payTypeFragment) {
        injectPayTypeFragment(payTypeFragment);
    }

    void injectThirdPayTypeFragment(ThirdPayTypeFragment payTypeFragment);

    default void inject(ThirdPayTypeFragment payTypeFragment) {
        injectThirdPayTypeFragment(payTypeFragment);
    }

    void injectCashPledgePayAct(CashPledgePayAct cashPledgePayAct);

    default void inject(CashPledgePayAct cashPledgePayAct) {
        injectCashPledgePayAct(cashPledgePayAct);
    }

    void injectRidingRecordActivity(RidingRecordActivity ridingRecordActivity);

    default void inject(RidingRecordActivity ridingRecordActivity) {
        injectRidingRecordActivity(ridingRecordActivity);
    }

    void injectYLTestAct(YLTestAct ylTestAct);

    default void inject(YLTestAct ylTestAct) {
        injectYLTestAct(ylTestAct);
    }

    void injectReFundActivity(ReFundActivity reFundActivity);

    default void inject(ReFundActivity reFundActivity) {
        injectReFundActivity(reFundActivity);
    }

    void injectReFundDetailActivity(ReFundDetailActivity reFundDetailActivity);

    default void inject(ReFundDetailActivity reFundDetailActivity) {
        injectReFundDetailActivity(reFundDetailActivity);
    }

    void injectPaySetActivity(PaySetActivity paySetActivity);

    default void inject(PaySetActivity paySetActivity) {
        injectPaySetActivity(paySetActivity);
    }

    void injectBalanceActivity(BalanceActivity balanceActivity);

    default void inject(BalanceActivity balanceActivity) {
        injectBalanceActivity(balanceActivity);
    }

    void injectDebitModeActivity(DebitModeActivity debitModeActivity);

    default void inject(DebitModeActivity debitModeActivity) {
        injectDebitModeActivity(debitModeActivity);
    }

    void injectBomActivity(BomActivity bomActivity);

    default void inject(BomActivity bomActivity) {
        injectBomActivity(bomActivity);
    }

    void injectBomXiaMenActivity(BomXiaMenActivity bomXiaMenActivity);

    default void inject(BomXiaMenActivity bomXiaMenActivity) {
        injectBomXiaMenActivity(bomXiaMenActivity);
    }

    void injectShareBikeTotalActivity(ShareBikeTotalActivity shareBikeTotalActivity);

    default void inject(ShareBikeTotalActivity shareBikeTotalActivity) {
        injectShareBikeTotalActivity(shareBikeTotalActivity);
    }

    void injectInActivity(InActivity inActivity);

    default void inject(InActivity inActivity) {
        injectInActivity(inActivity);
    }

    void injectOutActivity(OutActivity outActivity);

    default void inject(OutActivity outActivity) {
        injectOutActivity(outActivity);
    }

    void injectMessageListActivity(MessageListActivity messageListActivity);

    default void inject(MessageListActivity messageListActivity) {
        injectMessageListActivity(messageListActivity);
    }

    void injectMessageTotalActivity(MessageTotalActivity messageTotalActivity);

    default void inject(MessageTotalActivity messageTotalActivity) {
        injectMessageTotalActivity(messageTotalActivity);
    }

    void injectBillDetailAct(BillDetailAct billDetailAct);

    default void inject(BillDetailAct billDetailAct) {
        injectBillDetailAct(billDetailAct);
    }

    void injectInSuccessActivity(InSuccessActivity inSuccessActivity);

    default void inject(InSuccessActivity inSuccessActivity) {
        injectInSuccessActivity(inSuccessActivity);
    }

    void injectOutSuccessActivity(OutSuccessActivity outSuccessActivity);

    default void inject(OutSuccessActivity outSuccessActivity) {
        injectOutSuccessActivity(outSuccessActivity);
    }

    /**
     * Default methods in an interface need Java 8 language level; the forwarding overloads exist
     * only when the project compiles with it.
     */
    void injectPeripheralActivity(PeripheralActivity peripheralActivity);

    default void inject(PeripheralActivity peripheralActivity) {
        injectPeripheralActivity(peripheralActivity);
    }

    void injectStationLevelDiagramAct(StationLevelDiagramAct stationLevelDiagramAct);

    default void inject(StationLevelDiagramAct stationLevelDiagramAct) {
        injectStationLevelDiagramAct(stationLevelDiagramAct);
    }

    void injectApologyLetterListActivity(ApologyLetterListActivity apologyLetterListActivity);

    default void inject(ApologyLetterListActivity apologyLetterListActivity) {
        injectApologyLetterListActivity(apologyLetterListActivity);
    }

    /**
     * Every abstract method must be implemented, including those for test screens like this one,
     * or the implementing component does not compile.
     */
    void injectSJBusTestActvity(SJBusTestActvity sjBusTestActvity);

    default void inject(SJBusTestActvity sjBusTestActvity) {
        injectSJBusTestActvity(sjBusTestActvity);
    }

    void injectSelectDownStationActivity(SelectDownStationActivity selectDownStationActivity);

    default void inject(SelectDownStationActivity selectDownStationActivity) {
        injectSelectDownStationActivity(selectDownStationActivity);
    }

    void injectArrivalRemindingActivity(ArrivalRemindingActivity arrivalRemindingActivity);

    default void inject(ArrivalRemindingActivity arrivalRemindingActivity) {
        injectArrivalRemindingActivity(arrivalRemindingActivity);
    }

    void injectSJBusOpenActivity(SJBusOpenActivity sjBusOpenActivity);

    default void inject(SJBusOpenActivity sjBusOpenActivity) {
        injectSJBusOpenActivity(sjBusOpenActivity);
    }

    void injectLineListActivity(LineListActivity lineListActivity);

    default void inject(LineListActivity lineListActivity) {
        injectLineListActivity(lineListActivity);
    }

    void injectTrainDdetailsActivity(TrainDdetailsActivity trainDdetailsActivity);

    default void inject(TrainDdetailsActivity trainDdetailsActivity) {
        injectTrainDdetailsActivity(trainDdetailsActivity);
    }

    void injectMyRightsInterestsActivity(MyRightsInterestsActivity myRightsInterestsActivity);

    default void inject(MyRightsInterestsActivity myRightsInterestsActivity) {
        injectMyRightsInterestsActivity(myRightsInterestsActivity);
    }

    void injectMyRightsInterestsNoConpusActivity(MyRightsInterestsNoConpusActivity myRightsInterestsActivity);

    default void inject(MyRightsInterestsNoConpusActivity myRightsInterestsActivity) {
        injectMyRightsInterestsNoConpusActivity(myRightsInterestsActivity);
    }

    void injectLineListRunActivity(LineListRunActivity lineListRunActivity);

    default void inject(LineListRunActivity lineListRunActivity) {
        injectLineListRunActivity(lineListRunActivity);
    }

    void injectEmailSubscriptionActivity(EmailSubscriptionActivity emailSubscriptionActivity);

    default void inject(EmailSubscriptionActivity emailSubscriptionActivity) {
        injectEmailSubscriptionActivity(emailSubscriptionActivity);
    }

    void injectChooseCountryActivity(ChooseCountryActivity chooseCountryActivity);

    default void inject(ChooseCountryActivity chooseCountryActivity) {
        injectChooseCountryActivity(chooseCountryActivity);
    }

    void injectLostFindMainActivity(LostFindMainActivity lostFindMainActivity);

    default void inject(LostFindMainActivity lostFindMainActivity) {
        injectLostFindMainActivity(lostFindMainActivity);
    }

    void injectInputPhoneQueryActivity(InputPhoneQueryActivity inputPhoneQueryActivity);

    default void inject(InputPhoneQueryActivity inputPhoneQueryActivity) {
        injectInputPhoneQueryActivity(inputPhoneQueryActivity);
    }

    void injectLossQueryActivity(LossQueryActivity lossQueryActivity);

    default void inject(LossQueryActivity lossQueryActivity) {
        injectLossQueryActivity(lossQueryActivity);
    }

    void injectLossQueryListActivity(LossQueryListActivity lossQueryListActivity);

    default void inject(LossQueryListActivity lossQueryListActivity) {
        injectLossQueryListActivity(lossQueryListActivity);
    }

    void injectLossDetailActivity(LossDetailActivity lossDetailActivity);

    default void inject(LossDetailActivity lossDetailActivity) {
        injectLossDetailActivity(lossDetailActivity);
    }

    void injectLossActivity(LossActivity lossActivity);

    default void inject(LossActivity lossActivity) {
        injectLossActivity(lossActivity);
    }

    void injectHangzhouActivity(HangzhouActivity hangzhouActivity);

    default void inject(HangzhouActivity hangzhouActivity) {
        injectHangzhouActivity(hangzhouActivity);
    }

    void injectShanghaiBillFragment(ShanghaiBillFragment shanghaiBillFragment);

    default void inject(ShanghaiBillFragment shanghaiBillFragment) {
        injectShanghaiBillFragment(shanghaiBillFragment);
    }

    void injectNingBoBillFragment(NingBoBillFragment ningBoBillFragment);

    default void inject(NingBoBillFragment ningBoBillFragment) {
        injectNingBoBillFragment(ningBoBillFragment);
    }

    void injectHangzhouRecordFragment(HangzhouRecordFragment hangzhouRecordFragment);

    default void inject(HangzhouRecordFragment hangzhouRecordFragment) {
        injectHangzhouRecordFragment(hangzhouRecordFragment);
    }

    void injectXiaMenTicketFragment(XiaMenTicketFragment xiaMenTicketFragment);

    default void inject(XiaMenTicketFragment xiaMenTicketFragment) {
        injectXiaMenTicketFragment(xiaMenTicketFragment);
    }

    /**
     * Removing a screen means deleting both halves and the implementation. A lone abstract method
     * still forces implementers to supply it, and a lone default stops compiling once its target
     * method is gone.
     */
    void injectSearchVoiceActivity(SearchVoiceActivity searchVoiceActivity);

    default void inject(SearchVoiceActivity searchVoiceActivity) {
        injectSearchVoiceActivity(searchVoiceActivity);
    }
}
