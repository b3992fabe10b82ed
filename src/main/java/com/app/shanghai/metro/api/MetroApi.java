/*
 * Declares the client-side contract for the metro travel backend's remote operations. Each method
 * pairs one request object, or none, with one response type. Its @OperationType string names the
 * server operation that the mobile framework's RPC proxy invokes when this interface is turned
 * into a callable service. The method name plays no part in that routing, so separate methods can
 * reach the same operation, and a name can describe something other than the operation it calls.
 * Methods marked @SignCheck are flagged for the RPC layer's signature checking. The interface
 * holds no state and imposes no call order, so any sequencing between operations is up to the
 * callers and the server.
 */
package com.app.shanghai.metro.api;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.framework.service.annotation.SignCheck;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.input.BannerGetIconbannerGetReq;
import com.app.shanghai.metro.input.CloudbomCloudbomupdatePostReq;
import com.app.shanghai.metro.input.CollectionLinecollectdetailGetReq;
import com.app.shanghai.metro.input.CouponReq;
import com.app.shanghai.metro.input.CreateMetroPayTrade;
import com.app.shanghai.metro.input.GetAppBanner;
import com.app.shanghai.metro.input.GetAppIcon;
import com.app.shanghai.metro.input.GetAppInfo;
import com.app.shanghai.metro.input.GetConfigAmounts;
import com.app.shanghai.metro.input.GetDiscountApplyItem;
import com.app.shanghai.metro.input.GetDiscountGetReq;
import com.app.shanghai.metro.input.GetLineDetails;
import com.app.shanghai.metro.input.GetMySuggestionList;
import com.app.shanghai.metro.input.GetNearbyStation;
import com.app.shanghai.metro.input.GetStationDetails;
import com.app.shanghai.metro.input.GetSuggestionDetails;
import com.app.shanghai.metro.input.GetSuggestionKinds;
import com.app.shanghai.metro.input.GetTravelRecordListGetReq;
import com.app.shanghai.metro.input.GetTripRemindList;
import com.app.shanghai.metro.input.GetUnionMetroPayAccessUrl;
import com.app.shanghai.metro.input.GetUserAssetsFlowReq;
import com.app.shanghai.metro.input.GettrainbylineGetReq;
import com.app.shanghai.metro.input.InterconnectOpencardGetReq;
import com.app.shanghai.metro.input.InterconnectPaymentlistGetReq;
import com.app.shanghai.metro.input.InterconnecthzBillinquirePostReq;
import com.app.shanghai.metro.input.LineGetstationbydirectionGetReq;
import com.app.shanghai.metro.input.MessageGetunreadmessagecountGetReq;
import com.app.shanghai.metro.input.MessageSyncreadbatchnoGetReq;
import com.app.shanghai.metro.input.MetroaccountCertificateverifyPostReq;
import com.app.shanghai.metro.input.MetroaccountChangebindPostReq;
import com.app.shanghai.metro.input.MetroaccountLogoutapplyPostReq;
import com.app.shanghai.metro.input.MetroapologyEmailsubscriptionPostReq;
import com.app.shanghai.metro.input.MetropayBindmetropayaccountGetReq;
import com.app.shanghai.metro.input.MetropayGetaccountinfoPostReq;
import com.app.shanghai.metro.input.MetropayGetuserassetsflowdetailPostReq;
import com.app.shanghai.metro.input.MetropaySetupaccountPostReq;
import com.app.shanghai.metro.input.MetropaySjGetReq;
import com.app.shanghai.metro.input.MetropayTravelflowbatchuploadPostReq;
import com.app.shanghai.metro.input.NoticeGetnoticebylinenoGetReq;
import com.app.shanghai.metro.input.NoticeGetnoticesGetReq;
import com.app.shanghai.metro.input.OperationbannerCreatetravelscorePostReq;
import com.app.shanghai.metro.input.OperationbannerGetappmarketlistGetReq;
import com.app.shanghai.metro.input.ParseUserAuthCode;
import com.app.shanghai.metro.input.PayconfigGettraveltypelistGetReq;
import com.app.shanghai.metro.input.PostAddSuggestion;
import com.app.shanghai.metro.input.PostBindPhone;
import com.app.shanghai.metro.input.PostCollectStation;
import com.app.shanghai.metro.input.PostCollectionLine;
import com.app.shanghai.metro.input.PostDelCollection;
import com.app.shanghai.metro.input.PostModCollection;
import com.app.shanghai.metro.input.PostPushConfig;
import com.app.shanghai.metro.input.PostQuickLogin;
import com.app.shanghai.metro.input.PostSendVerificationCode;
import com.app.shanghai.metro.input.PromotionExchangepromotionGetReq;
import com.app.shanghai.metro.input.ReceivethingsApplycreatePostReq;
import com.app.shanghai.metro.input.ReceivethingsApplyprocessinfoPostReq;
import com.app.shanghai.metro.input.ReceivethingsGetallapplyPostReq;
import com.app.shanghai.metro.input.ReceivethingsGetallsubcategoryGetReq;
import com.app.shanghai.metro.input.RefundQueryRes;
import com.app.shanghai.metro.input.RidingcodeauthGetbasicparamPostReq;
import com.app.shanghai.metro.input.RuntimeGettraindetailGetReq;
import com.app.shanghai.metro.input.RuntimeStationruntimeGetReq;
import com.app.shanghai.metro.input.SafemetroGetpositionPostReq;
import com.app.shanghai.metro.input.SjOpenQueryReq;
import com.app.shanghai.metro.input.SongjiangbusBustravelrecordlistGetReq;
import com.app.shanghai.metro.input.SongjiangbusOpenmerchantlistGetReq;
import com.app.shanghai.metro.input.StationGetfacilityGetReq;
import com.app.shanghai.metro.input.StationGetinformationdetailGetReq;
import com.app.shanghai.metro.input.StationGetonlystationdetailGetReq;
import com.app.shanghai.metro.input.StationGettinfoGetReq;
import com.app.shanghai.metro.input.SubmitMetroPayTradeReq;
import com.app.shanghai.metro.input.SystemconfigGetGetReq;
import com.app.shanghai.metro.input.SystemconfigGeturlGetReq;
import com.app.shanghai.metro.input.UserSaveusermerchantGetReq;
import com.app.shanghai.metro.input.VerifiedUserverifiedGetReq;
import com.app.shanghai.metro.input.WeatherCurrentweatherGetReq;
import com.app.shanghai.metro.output.AlipayQuickLoginSignRes;
import com.app.shanghai.metro.output.AmountsListRes;
import com.app.shanghai.metro.output.ApologyLetterRsp;
import com.app.shanghai.metro.output.AppMarketListResp;
import com.app.shanghai.metro.output.BannerAdRes;
import com.app.shanghai.metro.output.BillListRsp;
import com.app.shanghai.metro.output.BusTravelRecordResp;
import com.app.shanghai.metro.output.BusUnionInfoResp;
import com.app.shanghai.metro.output.CloudBomInfoRes;
import com.app.shanghai.metro.output.CountryRspList;
import com.app.shanghai.metro.output.CreditResp;
import com.app.shanghai.metro.output.DiscountRes;
import com.app.shanghai.metro.output.ForgetPwdRiskConfirmRes;
import com.app.shanghai.metro.output.ForgetpwdRes;
import com.app.shanghai.metro.output.GetLineRunInfoRes;
import com.app.shanghai.metro.output.GetNoticesRes;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.IconRes;
import com.app.shanghai.metro.output.InfoRes;
import com.app.shanghai.metro.output.InfoTypeListRes;
import com.app.shanghai.metro.output.IsHideQrcodeMenuRes;
import com.app.shanghai.metro.output.LoginRes;
import com.app.shanghai.metro.output.LoginRiskConfirmRes;
import com.app.shanghai.metro.output.LogoutRes;
import com.app.shanghai.metro.output.MerchantListResp;
import com.app.shanghai.metro.output.MetroLetterBindRes;
import com.app.shanghai.metro.output.MetroPayAccountInfoRes;
import com.app.shanghai.metro.output.MetroTradeCreateRes;
import com.app.shanghai.metro.output.MetropayRefundqueryGetReq;
import com.app.shanghai.metro.output.MetropaySavetraveltypeorderPostReq;
import com.app.shanghai.metro.output.MetropayTypeRes;
import com.app.shanghai.metro.output.MobileVerifRes;
import com.app.shanghai.metro.output.NearbyStationRes;
import com.app.shanghai.metro.output.PaymentListRes;
import com.app.shanghai.metro.output.PopupResp;
import com.app.shanghai.metro.output.PositionRes;
import com.app.shanghai.metro.output.QueryUserCouponRsp;
import com.app.shanghai.metro.output.QuickLoginBindRes;
import com.app.shanghai.metro.output.QuickLoginRes;
import com.app.shanghai.metro.output.RecevingListCategory;
import com.app.shanghai.metro.output.RecevingListSubCategory;
import com.app.shanghai.metro.output.RegisterRes;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;
import com.app.shanghai.metro.output.RidingCodeAuthRsp;
import com.app.shanghai.metro.output.RouteGetlinenoticelistGetReq;
import com.app.shanghai.metro.output.RouteGetlineruninfoGetReq;
import com.app.shanghai.metro.output.ShareBikeRes;
import com.app.shanghai.metro.output.StationAdverResp;
import com.app.shanghai.metro.output.StationBaseRes;
import com.app.shanghai.metro.output.StationBaseRsp;
import com.app.shanghai.metro.output.StationCollectionRsp;
import com.app.shanghai.metro.output.StationDetailRes;
import com.app.shanghai.metro.output.StationPlanRunTimeResponse;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;
import com.app.shanghai.metro.output.StationSimpleResponse;
import com.app.shanghai.metro.output.SuggestionKindListRes;
import com.app.shanghai.metro.output.SuggestionListRes;
import com.app.shanghai.metro.output.SuggestionRes;
import com.app.shanghai.metro.output.SuggestionSaveRes;
import com.app.shanghai.metro.output.SystemRsp;
import com.app.shanghai.metro.output.TInfoModel;
import com.app.shanghai.metro.output.TlineFirstLastStationRsp;
import com.app.shanghai.metro.output.TrainDetailGetRes;
import com.app.shanghai.metro.output.TrainRunTimeModeRsp;
import com.app.shanghai.metro.output.TraveTagResp;
import com.app.shanghai.metro.output.TravelFlowListRes;
import com.app.shanghai.metro.output.TravelTypeRes;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;
import com.app.shanghai.metro.output.UnreadMessageCountRes;
import com.app.shanghai.metro.output.UnreadSortCountRsp;
import com.app.shanghai.metro.output.UpdateUserInfoRes;
import com.app.shanghai.metro.output.UserAssetsFlowRes;
import com.app.shanghai.metro.output.UserFlowDetailResq;
import com.app.shanghai.metro.output.UserForgetpwdstep2PostReq;
import com.app.shanghai.metro.output.UserGetqrcodeorrefreshGetReq;
import com.app.shanghai.metro.output.UserInfoResp;
import com.app.shanghai.metro.output.UserLoginPostReq;
import com.app.shanghai.metro.output.UserModifypwdPostReq;
import com.app.shanghai.metro.output.UserRegisterPostReq;
import com.app.shanghai.metro.output.UserUpdateuserinfoPostReq;
import com.app.shanghai.metro.output.VerifiedTypeRsp;
import com.app.shanghai.metro.output.WeatherInfoResp;
import com.app.shanghai.metro.output.WechatSignResp;
import com.app.shanghai.metro.output.XmOpenAccountRsp;
import com.app.shanghai.metro.output.XmSignApplyRsp;
import com.app.shanghai.metro.output.XmSignQueryResp;
import com.app.shanghai.metro.output.appOssTokenRes;
import com.app.shanghai.metro.output.applyCreateResp;
import com.app.shanghai.metro.output.applyInfoResp;
import com.app.shanghai.metro.output.categoryResp;
import com.app.shanghai.metro.output.collectLineRes;
import com.app.shanghai.metro.output.collectStationRes;
import com.app.shanghai.metro.output.commonRes;
import com.app.shanghai.metro.output.getCollectionListRes;
import com.app.shanghai.metro.output.getLineDetailRes;
import com.app.shanghai.metro.output.getLinesRes;
import com.app.shanghai.metro.output.getPushConfigRes;
import com.app.shanghai.metro.output.getRemindListRes;
import com.app.shanghai.metro.output.getUrlRes;
import com.app.shanghai.metro.output.lineCollectDetailRes;

/**
 * A type's package does not tell its role here. Several request types are imported from the output
 * package, such as UserLoginPostReq and MetropayRefundqueryGetReq, and the response RefundQueryRes
 * comes from input. Find a type's role by how a method uses it. Methods may also be overloaded by
 * their parameter list, and the overloads can map to different operation strings.
 */
public interface MetroApi
{
	// Class reference used for hackbyte class preverification
	Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

	/**
	 * Takes no request object, unlike fetchReceivingSubCategories. The receivethings operations
	 * are split across several methods that share nothing in this interface except the
	 * operation-name prefix.
	 */
	@OperationType("com.bangdao.metro.travel.receivethings.getAllCategory")
	RecevingListCategory fetchReceivingCategories();

	/**
	 * Nothing from the caller is passed along. The whole result is whatever the server returns
	 * inside CountryRspList.
	 */
	@OperationType("com.bangdao.metro.travel.country.getCountryCode.get")
	CountryRspList fetchCountryList();
	
	/**
	 * Targets interconnectHz.authParam.get with no request object. The related basic-parameter
	 * call, fetchRidingCodeBasicParam, needs a request and decodes into a different class,
	 * RidingCodeAuthBasicRsp.
	 */
	@OperationType("com.bangdao.metro.travel.interconnectHz.authParam.get")
	RidingCodeAuthRsp ridingCodeAuth();

	/**
	 * Reads the interconnect credit status with no request object. The reply is decoded as
	 * CreditResp.
	 */
	@OperationType("com.bangdao.metro.travel.interconnect.creditStatus")
	CreditResp fetchCredit();
	
	/**
	 * The operation string is matched exactly as written, including the spelling
	 * getIdentityByMoblie. Editing the text would send a different operation name. The method name
	 * says user info, but the operation sits in the receivethings group.
	 */
	@OperationType("com.bangdao.metro.travel.receivethings.getIdentityByMoblie")
	UserInfoResp fetchUserInfoSimple();

	/**
	 * Maps to payConfig.signRepayForWechat and returns WechatSignResp. No request object is
	 * supplied, so the caller cannot pass parameters to this signing call.
	 */
	@OperationType("com.bangdao.metro.travel.payConfig.signRepayForWechat")
	WechatSignResp fetchWechatSign();

	/**
	 * Reads the interconnect popup template. The reply shape is PopupResp.
	 */
	@OperationType("com.bangdao.metro.travel.interconnect.getConnectPopupTemplate")
	PopupResp fetchPopup();

	@SignCheck
	@OperationType("com.bangdao.metro.travel.interConnectXm.openAccount")
	XmOpenAccountRsp openAccount();

	/**
	 * Returns the same class as openAccount, XmOpenAccountRsp. Any change to that class affects
	 * how both operations are decoded.
	 */
	@SignCheck
	@OperationType("com.bangdao.metro.travel.interConnectXm.getAppToken")
	XmOpenAccountRsp getAppToken();

	@SignCheck
	@OperationType("com.bangdao.metro.travel.interConnectXm.getJdSignApply")
	XmSignApplyRsp signApply();

	@SignCheck
	@OperationType("com.bangdao.metro.travel.interConnectXm.jdSignQuery")
	XmSignQueryResp signQuery();


	//----------------------------------------------------------------------

	@OperationType("com.bangdao.metro.travel.promotion.exchangePromotion.get")
	BaseResponse exchangePromotion(PromotionExchangepromotionGetReq req);

	/**
	 * 保存中间页返回的商户列表
	 * @param req
	 * @return
	 */
	@SignCheck
	@OperationType("com.bangdao.metro.travel.user.saveUserMerchant")
	BaseResponse saveUserMerchant(UserSaveusermerchantGetReq req);

	/**
	 * The request type is imported from the output package and the response RefundQueryRes from
	 * the input package. The operation string ends in .post even though the request class is named
	 * GetReq.
	 */
	@OperationType("com.bangdao.metro.travel.metropay.refundQuery.post")
	RefundQueryRes refundQuery(MetropayRefundqueryGetReq req);

	/**
	 * Amounts come from payConfig.amountsList.get. The reply is decoded as AmountsListRes.
	 */
	@OperationType("com.bangdao.metro.travel.payConfig.amountsList.get")
	AmountsListRes getConfigAmounts(GetConfigAmounts req);

	/**
	 * Maps to operationBanner.getAppMarketList.get. createTravelScore and getTravelTag use the
	 * same operationBanner prefix.
	 */
	@OperationType("com.bangdao.metro.travel.operationBanner.getAppMarketList.get")
	AppMarketListResp fetchAppMarketList(OperationbannerGetappmarketlistGetReq req);

	/**
	 * getAppBanner also returns BannerAdRes, so a change to that class alters the parsing of both
	 * banner operations.
	 */
	@OperationType("com.bangdao.metro.travel.banner.iconBanner.get")
	BannerAdRes getIconBanner(BannerGetIconbannerGetReq req);

	/**
	 * The same banner.appbanner.get operation is declared by getStationInfo with StationAdverResp.
	 * One server operation is decoded into whichever class the calling method declares.
	 */
	@OperationType("com.bangdao.metro.travel.banner.appbanner.get")
	BannerAdRes getAppBanner(GetAppBanner req);

	/**
	 * The bill inquiry is a .post operation in the interconnectHz group and returns BillListRsp.
	 */
	@OperationType("com.bangdao.metro.travel.interconnectHz.billInquire.post")
	BillListRsp fetchBillList(InterconnecthzBillinquirePostReq req);

	/**
	 * Reads Songjiang bus travel records and decodes them as BusTravelRecordResp.
	 */
	@OperationType("com.bangdao.metro.travel.songjiangbus.busTravelRecordList")
	BusTravelRecordResp fetchBusTravelRecords(SongjiangbusBustravelrecordlistGetReq req);

	/**
	 * The request type SjOpenQueryReq is paired with songjiangbus.merchantIsOpen. The reply is
	 * read as BusUnionInfoResp.
	 */
	@OperationType("com.bangdao.metro.travel.songjiangbus.merchantIsOpen")
	BusUnionInfoResp queryBusUnionInfo(SjOpenQueryReq req);

	/**
	 * Posts to cloudbom.cloudBomUpdate.post and receives CloudBomInfoRes.
	 */
	@OperationType("com.bangdao.metro.travel.cloudbom.cloudBomUpdate.post")
	CloudBomInfoRes updateCloudBom(CloudbomCloudbomupdatePostReq req);

	/**
	 * Reads discount data. applyDiscount uses a separate operation, discount.apply.item.get, and
	 * returns commonRes.
	 */
	@OperationType("com.bangdao.metro.travel.discount.get.discount")
	DiscountRes getDiscount(GetDiscountGetReq req);

	/**
	 * The request type comes from the output package. Its companion forgetPwdRiskConfirm takes no
	 * request and uses its own operation.
	 */
	@OperationType("com.bangdao.metro.travel.user.forgetPwdStep2.post")
	ForgetpwdRes forgetPwdStep2(UserForgetpwdstep2PostReq req);

	/**
	 * Uses RouteGetlineruninfoGetReq, which is imported from the output package, for
	 * route.getLineRunInfo.get.
	 */
	@OperationType("com.bangdao.metro.travel.route.getLineRunInfo.get")
	GetLineRunInfoRes getLineRunInfo(RouteGetlineruninfoGetReq req);

	/**
	 * This operation, getNotices and getLineNoticeList all decode into GetNoticesRes. A field
	 * change in that class affects all three.
	 */
	@OperationType("com.bangdao.metro.travel.notice.getNoticeByLineNo.get")
	GetNoticesRes getNoticeByLineNo(NoticeGetnoticebylinenoGetReq req);

	/**
	 * The general notice list, sharing its response class with the line-based notice calls.
	 */
	@OperationType("com.bangdao.metro.travel.notice.getNotices.get")
	GetNoticesRes getNotices(NoticeGetnoticesGetReq req);

	/**
	 * Comes from the route group rather than notice, yet returns the same GetNoticesRes. The
	 * request class is imported from the output package.
	 */
	@OperationType("com.bangdao.metro.travel.route.getLineNoticeList.get")
	GetNoticesRes getLineNoticeList(RouteGetlinenoticelistGetReq req);

	/**
	 * Reads app icons through icon.appIcon.get into IconRes.
	 */
	@OperationType("com.bangdao.metro.travel.icon.appIcon.get")
	IconRes getAppIcon(GetAppIcon req);

	/**
	 * Reads app info through info.appInfo.get. getInfoTypeList uses the separate
	 * info.infoTypeList.get operation.
	 */
	@OperationType("com.bangdao.metro.travel.info.appInfo.get")
	InfoRes getAppInfo(GetAppInfo req);

	/**
	 * 用户登录
	 * @param req
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.user.login.post")
	LoginRes login(UserLoginPostReq req);

	/**
	 * 获取中间页列表数据
	 * @param req
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.interconnect.getMerchantList.get")
	MerchantListResp fetchOpenMerchantList(SongjiangbusOpenmerchantlistGetReq req);

	/**
	 * A .post operation that reads metropay account info into MetroPayAccountInfoRes.
	 */
	@OperationType("com.bangdao.metro.travel.metropay.getAccountInfo.post")
	MetroPayAccountInfoRes getAccountInfo(MetropayGetaccountinfoPostReq req);

	/**
	 * Creates the trade through metroTradeCreate. submitMetroPayTrade posts to the separate
	 * metroTradeResultUpload operation.
	 */
	@OperationType("com.bangdao.metro.travel.metropay.metroTradeCreate.post")
	MetroTradeCreateRes createMetroPayTrade(CreateMetroPayTrade req);

	/**
	 * fetchPaymentList declares the same interconnect.paymentList operation with the same request
	 * and response. The no-argument getPaymentList overload instead reaches
	 * payConfig.paymentList.get, so the arguments a caller passes decide which operation runs.
	 */
	@OperationType("com.bangdao.metro.travel.interconnect.paymentList")
	MetropayTypeRes getPaymentList(InterconnectPaymentlistGetReq req);

	/**
	 * Posts to verification.mobileVerifCode.post and decodes the reply as MobileVerifRes.
	 */
	@OperationType("com.bangdao.metro.travel.verification.mobileVerifCode.post")
	MobileVerifRes sendVerificationCode(PostSendVerificationCode req);

	/**
	 * Nearby stations come from station.nearbyStation.get as NearbyStationRes.
	 */
	@OperationType("com.bangdao.metro.travel.station.nearbyStation.get")
	NearbyStationRes getNearbyStation(GetNearbyStation req);

	/**
	 * The position lookup is in the safeMetro group and returns PositionRes.
	 */
	@OperationType("com.bangdao.metro.travel.safeMetro.getPosition")
	PositionRes getPosition(SafemetroGetpositionPostReq req);

	/**
	 * Coupon lookup takes a CouponReq and returns QueryUserCouponRsp.
	 */
	@OperationType("com.bangdao.metro.travel.promotion.queryUserCoupon.get")
	QueryUserCouponRsp queryUserCoupon(CouponReq req);

	/**
	 * The method is named bindPhone, but the operation string is user.quickLoginBind.post, which
	 * places it with quickLogin.
	 */
	@OperationType("com.bangdao.metro.travel.user.quickLoginBind.post")
	QuickLoginBindRes bindPhone(PostBindPhone req);

	/**
	 * Posts the quick login and decodes the reply into QuickLoginRes. bindPhone uses a separate
	 * operation.
	 */
	@OperationType("com.bangdao.metro.travel.user.quickLogin.post")
	QuickLoginRes quickLogin(PostQuickLogin req);

	/**
	 * Unlike fetchReceivingCategories, this receivethings call takes a request object.
	 */
	@OperationType("com.bangdao.metro.travel.receivethings.getSubCategory")
	RecevingListSubCategory fetchReceivingSubCategories(ReceivethingsGetallsubcategoryGetReq req);

	/**
	 * Registration posts a request type imported from the output package.
	 */
	@OperationType("com.bangdao.metro.travel.user.register.post")
	RegisterRes register(UserRegisterPostReq req);

	/**
	 * Basic riding-code parameters are posted to interconnectHz.basicParam.post. ridingCodeAuth
	 * uses the authParam operation instead.
	 */
	@OperationType("com.bangdao.metro.travel.interconnectHz.basicParam.post")
	RidingCodeAuthBasicRsp fetchRidingCodeBasicParam(RidingcodeauthGetbasicparamPostReq req);

	/**
	 * Despite its name, this calls the banner.appbanner.get operation, the same one getAppBanner
	 * calls, and reads the reply as StationAdverResp.
	 */
	@OperationType("com.bangdao.metro.travel.banner.appbanner.get")
	StationAdverResp getStationInfo(StationGettinfoGetReq req);

	/**
	 * Returns StationBaseRes. getOnlyStationDetail returns the similarly named but separate class
	 * StationBaseRsp.
	 */
	@OperationType("com.bangdao.metro.travel.station.getFacility")
	StationBaseRes fetchStationFacility(StationGetfacilityGetReq req);

	/**
	 * StationGetonlystationdetailGetReq is shared with fetchStationOnlyDetail,
	 * fetchStationPlanRunTime and fetchStationCollection, which each reach different operations.
	 */
	@OperationType("com.bangdao.metro.travel.station.getOnlyStationDetail.get")
	StationBaseRsp getOnlyStationDetail(StationGetonlystationdetailGetReq req);

	/**
	 * Full station detail comes from station.getStationDetail.get as StationDetailRes.
	 */
	@OperationType("com.bangdao.metro.travel.station.getStationDetail.get")
	StationDetailRes getStationDetails(GetStationDetails req);

	/**
	 * getStationRunTimeByUid takes the same request and returns the same class, but calls
	 * runTime.stationRunTimeByUid.get.
	 */
	@OperationType("com.bangdao.metro.travel.runTime.stationRunTime.get")
	StationRunTimeModelRsp getStationRunTime(RuntimeStationruntimeGetReq req);

	/**
	 * Reads the suggestion kinds into SuggestionKindListRes.
	 */
	@OperationType("com.bangdao.metro.travel.suggestion.getKindList.get")
	SuggestionKindListRes getSuggestionKinds(GetSuggestionKinds req);

	/**
	 * Lists the user's own suggestions as SuggestionListRes.
	 */
	@OperationType("com.bangdao.metro.travel.suggestion.getMySuggestionList.get")
	SuggestionListRes fetchMySuggestionList(GetMySuggestionList req);

	/**
	 * Reads a single suggestion's detail into SuggestionRes.
	 */
	@OperationType("com.bangdao.metro.travel.suggestion.getSuggestionDetail.get")
	SuggestionRes fetchSuggestionDetails(GetSuggestionDetails req);

	/**
	 * Posts a new suggestion and receives SuggestionSaveRes.
	 */
	@OperationType("com.bangdao.metro.travel.suggestion.addSuggestion.post")
	SuggestionSaveRes addSuggestion(PostAddSuggestion req);

	/**
	 * Reads system config into SystemRsp. getUrl and isHideQrcodeMenu use their own systemConfig
	 * operations.
	 */
	@OperationType("com.bangdao.metro.travel.systemConfig.get")
	SystemRsp getSystemConfig(SystemconfigGetGetReq req);

	/**
	 * getTInfo also returns TInfoModel but calls getRandomInforMation.get, so both feed the same
	 * model class.
	 */
	@OperationType("com.bangdao.metro.travel.station.getInforMationDetail.get")
	TInfoModel getInformationDetail(StationGetinformationdetailGetReq req);

	/**
	 * Reads stations by direction from line.getStationByDirection.get into
	 * TlineFirstLastStationRsp.
	 */
	@OperationType("com.bangdao.metro.travel.line.getStationByDirection.get")
	TlineFirstLastStationRsp getStationByDirection(LineGetstationbydirectionGetReq req);

	/**
	 * fetchTrainDetail declares the same runTime.getTrainDetail.get operation with identical
	 * types. Calling either method issues the same request.
	 */
	@OperationType("com.bangdao.metro.travel.runTime.getTrainDetail.get")
	TrainDetailGetRes getTrainDetail(RuntimeGettraindetailGetReq req);

	/**
	 * Trains on a line come from runTime.getTrainByLine.get as TrainRunTimeModeRsp.
	 */
	@OperationType("com.bangdao.metro.travel.runTime.getTrainByLine.get")
	TrainRunTimeModeRsp getTrainByLine(GettrainbylineGetReq req);

	/**
	 * 获取乘坐记录
	 * @param req
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.metropay.getTravelFlowList.get")
	TravelFlowListRes getTravelRecordList(GetTravelRecordListGetReq req);

	/**
	 * 获取刷码类型
	 * @param req
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.payconfig.getTravelTypeList.get")
	TravelTypeRes getTravelTypeList(PayconfigGettraveltypelistGetReq req);

	/**
	 * Reads or refreshes the QR code through a single .get operation in the user group.
	 */
	@OperationType("com.bangdao.metro.travel.user.getQrCodeOrRefresh.get")
	UQrCodeRes getQrCodeOrRefresh(UserGetqrcodeorrefreshGetReq req);

	/**
	 * getMetropayAccessUrl returns the same UnionMetropayAccessUrlRes class, but calls the
	 * Songjiang-specific operation.
	 */
	@OperationType("com.bangdao.metro.travel.metropay.getUnionMetropayAccessUrl.get")
	UnionMetropayAccessUrlRes getUnionMetroPayAccessUrl(GetUnionMetroPayAccessUrl req);

	/**
	 * Pairs MetropaySjGetReq with the getUnionSongjiangMetropayAccessUrl operation.
	 */
	@OperationType("com.bangdao.metro.travel.metropay.getUnionSongjiangMetropayAccessUrl.get")
	UnionMetropayAccessUrlRes getMetropayAccessUrl(MetropaySjGetReq req);

	/**
	 * fetchUnreadSortCount reads the counts by sort through getUnreadMessageCountBySort and
	 * returns UnreadSortCountRsp.
	 */
	@OperationType("com.bangdao.metro.travel.message.getUnreadMessageCount.get")
	UnreadMessageCountRes getUnreadMessageCount(MessageGetunreadmessagecountGetReq req);

	/**
	 * The request type is imported from the output package.
	 */
	@OperationType("com.bangdao.metro.travel.user.updateUserInfo.post")
	UpdateUserInfoRes updateUserInfo(UserUpdateuserinfoPostReq req);

	/**
	 * getUserAssetsFlowDetail reads a single item through its own operation and returns
	 * UserFlowDetailResq.
	 */
	@OperationType("com.bangdao.metro.travel.metropay.getUserAssetsFlow.post")
	UserAssetsFlowRes getUserAssetsFlow(GetUserAssetsFlowReq req);

	/**
	 * Both assets-flow calls are .post operations in the metropay group.
	 */
	@OperationType("com.bangdao.metro.travel.metropay.getUserAssetsFlowDetail.post")
	UserFlowDetailResq getUserAssetsFlowDetail(MetropayGetuserassetsflowdetailPostReq req);

	/**
	 * Current weather comes from weather.currentWeather.get as WeatherInfoResp.
	 */
	@OperationType("com.bangdao.metro.travel.weather.currentWeather.get")
	WeatherInfoResp getCurrentWeather(WeatherCurrentweatherGetReq req);

	/**
	 * 提交物品收集申请
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.receivethings.applyCreate")
	applyCreateResp applyCreate(ReceivethingsApplycreatePostReq req);

	/**
	 * Reads the processing info of a receivethings application.
	 */
	@OperationType("com.bangdao.metro.travel.receivethings.applyProcessInfo")
	applyInfoResp fetchApplyProcessInfo(ReceivethingsApplyprocessinfoPostReq req);

	/**
	 * Maps to receivethings.getAllApply. Its reply is decoded into the class categoryResp.
	 */
	@OperationType("com.bangdao.metro.travel.receivethings.getAllApply")
	categoryResp fetchAllApply(ReceivethingsGetallapplyPostReq req);

	/**
	 * The operation name ends in collectLine2.post, and the 2 is part of the string sent.
	 */
	@OperationType("com.bangdao.metro.travel.collection.collectLine2.post")
	collectLineRes collectLine(PostCollectionLine req);

	/**
	 * collectStation, deleteCollection and modifyCollection all decode into collectStationRes. A
	 * field change there affects all three.
	 */
	@OperationType("com.bangdao.metro.travel.collection.collectStation.post")
	collectStationRes collectStation(PostCollectStation req);

	/**
	 * Deletes a collection and receives collectStationRes.
	 */
	@OperationType("com.bangdao.metro.travel.collection.delCollection.post")
	collectStationRes deleteCollection(PostDelCollection req);

	/**
	 * Modifies a collection and receives collectStationRes.
	 */
	@OperationType("com.bangdao.metro.travel.collection.modCollection.post")
	collectStationRes modifyCollection(PostModCollection req);

	/**
	 * Applies a discount item and gets back the generic commonRes.
	 */
	@OperationType("com.bangdao.metro.travel.discount.apply.item.get")
	commonRes applyDiscount(GetDiscountApplyItem req);

	/**
	 * fetchOpenCard declares the same interconnect.openCard.post operation with the same request
	 * type. fetchOpenCardStatus reuses that request type for qrCodeConsult.
	 */
	@OperationType("com.bangdao.metro.travel.interconnect.openCard.post")
	commonRes openCard(InterconnectOpencardGetReq req);

	/**
	 * Calls message.syncReadBatchNO.get and returns commonRes.
	 */
	@OperationType("com.bangdao.metro.travel.message.syncReadBatchNO.get")
	commonRes fetchMessageSyncRead(MessageSyncreadbatchnoGetReq req);

	/**
	 * Certificate verification in the metroAccount group posts and returns commonRes.
	 */
	@OperationType("com.bangdao.metro.travel.metroAccount.certificateVerify.post")
	commonRes certificateVerify(MetroaccountCertificateverifyPostReq req);

	/**
	 * Changes the account binding and returns commonRes.
	 */
	@OperationType("com.bangdao.metro.travel.metroAccount.changeBind.post")
	commonRes changeAccountBind(MetroaccountChangebindPostReq req);

	/**
	 * Posts a logout application and returns commonRes. The user logout call uses the separate
	 * user.logout.post operation.
	 */
	@OperationType("com.bangdao.metro.travel.metroAccount.logoutApply.post")
	commonRes logoutApply(MetroaccountLogoutapplyPostReq req);

	/**
	 * fetchLetterBind reads the subscription state through queryEmailSubscription. This method
	 * updates it.
	 */
	@OperationType("com.bangdao.metro.travel.metroApology.emailSubscription")
	commonRes updateEmailSubscription(MetroapologyEmailsubscriptionPostReq req);

	/**
	 * The request class is named GetReq and the operation ends in .get.
	 */
	@OperationType("com.bangdao.metro.travel.metropay.bindMetropayAccount.get")
	commonRes bindMetropayAccount(MetropayBindmetropayaccountGetReq req);

	/**
	 * Posts the account setup and returns commonRes.
	 */
	@OperationType("com.bangdao.metro.travel.metropay.setUpAccount.post")
	commonRes setupAccount(MetropaySetupaccountPostReq req);

	/**
	 * Uploads travel flow records in a batch through a .post operation.
	 */
	@OperationType("com.bangdao.metro.travel.metropay.travelFlowBatchUpload.post")
	commonRes uploadTravelFlowBatch(MetropayTravelflowbatchuploadPostReq req);

	/**
	 * getTravelTag reads through operationBanner.queryScoreMessage.get. This method posts
	 * createTravelScore.
	 */
	@OperationType("com.bangdao.metro.travel.operationBanner.createTravelScore.post")
	commonRes createTravelScore(OperationbannerCreatetravelscorePostReq req);

	/**
	 * Posts an auth code for parsing and returns commonRes.
	 */
	@OperationType("com.bangdao.metro.travel.user.parseAuthCode.post")
	commonRes parseUserAuthCode(ParseUserAuthCode req);

	/**
	 * getPushConfig reads the push configuration that this operation posts.
	 */
	@OperationType("com.bangdao.metro.travel.push.pushConfig.post")
	commonRes postPushConfig(PostPushConfig req);

	/**
	 * Uploads the trade result after createMetroPayTrade's metroTradeCreate operation.
	 */
	@OperationType("com.bangdao.metro.travel.metropay.metroTradeResultUpload.post")
	commonRes submitMetroPayTrade(SubmitMetroPayTradeReq req);

	/**
	 * getVerifiedType reads through its own verified.getVerifiedType.get operation.
	 */
	@OperationType("com.bangdao.metro.travel.verified.userVerified.get")
	commonRes userVerified(VerifiedUserverifiedGetReq req);

	/**
	 * The request type is imported from the output package.
	 */
	@OperationType("com.bangdao.metro.travel.metropay.saveTravelTypeOrder.post")
	commonRes saveTravelTypeOrder(MetropaySavetraveltypeorderPostReq req);

	/**
	 * Password change. The request type comes from the output package.
	 */
	@OperationType("com.bangdao.metro.travel.user.modifyPassword.post")
	commonRes modifyPwd(UserModifypwdPostReq req);

	/**
	 * Line detail comes from station.getLineDetail.get into getLineDetailRes.
	 */
	@OperationType("com.bangdao.metro.travel.station.getLineDetail.get")
	getLineDetailRes getLineDetails(GetLineDetails req);


	/**
	 * fetchLines declares the same station.getLines.get operation with the same return type. Both
	 * take no request.
	 */
	@OperationType("com.bangdao.metro.travel.station.getLines.get")
	getLinesRes getLines();

	/**
	 * 获取提醒列表
	 * @param req
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.collection.getRemindList.get")
	getRemindListRes getTripRemindList(GetTripRemindList req);

	/**
	 * Reads a URL from systemConfig.getUrl.get into getUrlRes.
	 */
	@OperationType("com.bangdao.metro.travel.systemConfig.getUrl.get")
	getUrlRes getUrl(SystemconfigGeturlGetReq req);

	/**
	 * Reads the detail of a collected line into lineCollectDetailRes.
	 */
	@OperationType("com.bangdao.metro.travel.collection.lineCollectDetail.get")
	lineCollectDetailRes getLineCollectDetail(CollectionLinecollectdetailGetReq req);

	/**
	 * Same request and response types as getStationRunTime, with a different operation string.
	 */
	@OperationType("com.bangdao.metro.travel.runTime.stationRunTimeByUid.get")
	StationRunTimeModelRsp getStationRunTimeByUid(RuntimeStationruntimeGetReq req);

	/**
	 * The method name says only-detail, but the operation called is station.getStationSimple, not
	 * getOnlyStationDetail.
	 */
	@OperationType("com.bangdao.metro.travel.station.getStationSimple")
	StationSimpleResponse fetchStationOnlyDetail(StationGetonlystationdetailGetReq req);

	/**
	 * getTravelTypeList uses the same request type but calls getTravelTypeList.get rather than
	 * getTravelTypeListByUser.get.
	 */
	@OperationType("com.bangdao.metro.travel.payconfig.getTravelTypeListByUser.get")
	TravelTypeRes queryTravelTypeList(PayconfigGettraveltypelistGetReq req);

	/**
	 * Reads an OSS token with no request object.
	 */
	@OperationType("com.bangdao.metro.travel.oss.appOssToken.get")
	appOssTokenRes fetchOssToken();

	/**
	 * Opens the card of a merchant number alone, as openCard does; its status is asked with
	 * fetchOpenCardStatus (qrCodeConsult).
	 */
	@OperationType("com.bangdao.metro.travel.interconnect.openCard.post")
	commonRes fetchOpenCard(InterconnectOpencardGetReq req);

	/**
	 *  获取月台轮巡时间控制接口
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.station.getStationPlanTime")
	StationPlanRunTimeResponse fetchStationPlanRunTime(StationGetonlystationdetailGetReq req);

	/**
	 * Lists collections without a request object.
	 */
	@OperationType("com.bangdao.metro.travel.collection.getCollectionList.get")
	getCollectionListRes getCollectionList();

	/**
	 * Posts alipayQuickLoginSign with no request object.
	 */
	@OperationType("com.bangdao.metro.travel.verification.alipayQuickLoginSign.post")
	AlipayQuickLoginSignRes getQuickLoginSign();

	/**
	 *  通过站点名称 获取收藏id
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.collection.getCollectionIdByStName")
	StationCollectionRsp fetchStationCollection(StationGetonlystationdetailGetReq req);

	/**
	 * User info is read with no request object.
	 */
	@OperationType("com.bangdao.metro.travel.user.getUserInfo.get")
	GetUserInfoRes getUserInfo();

	/**
	 * Logs out through user.logout.post and returns LogoutRes.
	 */
	@OperationType("com.bangdao.metro.travel.user.logout.post")
	LogoutRes logout();

	/**
	 * 获取推送配置
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.push.getPushConfig.get")
	getPushConfigRes getPushConfig();

	/**
	 * 绑定推送设备信息
	 */
	@OperationType("com.bangdao.metro.travel.push.bind.get")
	commonRes getCommonRes();

	/**
	 * Confirms login risk through a .post operation that takes no request object.
	 */
	@OperationType("com.bangdao.metro.travel.user.loginRiskConfirm.post")
	LoginRiskConfirmRes loginRiskConfirm();

	/**
	 * forgetPwdStep2 posts with a request object. This confirmation call takes none.
	 */
	@OperationType("com.bangdao.metro.travel.user.forgetPwdRiskConfirm.post")
	ForgetPwdRiskConfirmRes forgetPwdRiskConfirm();

	/**
	 * Reads the info type list from info.infoTypeList.get.
	 */
	@OperationType("com.bangdao.metro.travel.info.infoTypeList.get")
	InfoTypeListRes getInfoTypeList();

	/**
	 * 获取 出行市民卡(刷码)列表
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.payconfig.getMetropayTypeList.get")
	MetropayTypeRes getMetropayTypeList();

	/**
	 * 查询签约结果
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.metropay.queryAlipayCreditSignResult.get")
	commonRes queryCommonRes();


	/**
	 * 芝麻免密 解约
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.metropay.alipayCreditUnsign.post")
	commonRes getPayConfig();

	@SignCheck
	@OperationType("com.bangdao.metro.travel.payConfig.paymentList.get")
	PaymentListRes getPaymentList();

	/**
	 * 激活出行市民卡
	 */
	@OperationType("com.bangdao.metro.travel.metropay.activeAlipayMetropayAccount.post")
	commonRes activeAlipayMetropayAccount();
	/**
	 *  出行市民卡 余额退款
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.metropay.refundBalance.post")
	commonRes getTravelStatus();

	/**
	 *  出行市民卡 押金退款
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.metropay.refundDeposit.post")
	commonRes queryTravelStatus();

	/**
	 * 获取用户 激活乘坐码数组
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.metropay.getMetropayTypeListByUser.get")
	MetropayTypeRes getMetropayType();

	/**
	 * Shared-bike data comes from sharebike.getList.get as ShareBikeRes.
	 */
	@OperationType("com.bangdao.metro.travel.sharebike.getList.get")
	ShareBikeRes getShareBike();

	/**
	 * 控制隐藏展示 刷码
	 * @return
	 */
	@OperationType("com.bangdao.metro.travel.systemConfig.getIsHideQrcodeMenu.get")
	IsHideQrcodeMenuRes isHideQrcodeMenu();

	/**
	 * Calls getRandomInforMation.get and returns the same TInfoModel as getInformationDetail.
	 */
	@OperationType("com.bangdao.metro.travel.station.getRandomInforMation.get")
	TInfoModel getTInfo();

	/**
	 * Reads the verified type through verified.getVerifiedType.get.
	 */
	@OperationType("com.bangdao.metro.travel.verified.getVerifiedType.get")
	VerifiedTypeRsp getVerifiedType();

	/**
	 * Reads the apology letter into ApologyLetterRsp.
	 */
	@OperationType("com.bangdao.metro.travel.metroApology.getApologyLetter.get")
	ApologyLetterRsp getApologyLetter();

	/**
	 * Reads the email subscription state that updateEmailSubscription posts.
	 */
	@OperationType("com.bangdao.metro.travel.metroApology.queryEmailSubscription")
	MetroLetterBindRes fetchLetterBind();

	/**
	 * Maps to operationBanner.queryScoreMessage.get.
	 */
	@OperationType("com.bangdao.metro.travel.operationBanner.queryScoreMessage.get")
	TraveTagResp getTravelTag();

	/**
	 * The name says common result, but the operation posted is songjiangbus.openAlipaySjbus.
	 */
	@OperationType("com.bangdao.metro.travel.songjiangbus.openAlipaySjbus")
	commonRes fetchCommonRes();

	/**
	 * Unread counts grouped by sort, as opposed to getUnreadMessageCount's total.
	 */
	@OperationType("com.bangdao.metro.travel.message.getUnreadMessageCountBySort")
	UnreadSortCountRsp fetchUnreadSortCount();

	/**
	 * Reuses the openCard request type for the qrCodeConsult operation.
	 */
	@OperationType("com.bangdao.metro.travel.interconnect.qrCodeConsult.get")
	commonRes fetchOpenCardStatus(InterconnectOpencardGetReq req);

	/**
	 * Same operation as getLines.
	 */
	@OperationType("com.bangdao.metro.travel.station.getLines.get")
	getLinesRes fetchLines();

	/**
	 * Same operation, request and response as the one-argument getPaymentList.
	 */
	@OperationType("com.bangdao.metro.travel.interconnect.paymentList")
	MetropayTypeRes fetchPaymentList(InterconnectPaymentlistGetReq req);

	/**
	 * Same operation and types as getTrainDetail.
	 */
	@OperationType("com.bangdao.metro.travel.runTime.getTrainDetail.get")
	TrainDetailGetRes fetchTrainDetail(RuntimeGettraindetailGetReq req);

	@OperationType("com.bangdao.metro.travel.interConnectXm.openAccount")
	BaseResponse getBaseInfo();
}
