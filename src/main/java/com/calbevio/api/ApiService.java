/*
 * Declares the HTTP endpoints as Retrofit methods. Each one is a form-encoded POST whose relative
 * path resolves against the base URL that Api.getDefault chose, and each returns an rx Observable
 * of the entity that Gson parses from the reply. Every method takes the Cache-Control header value
 * first and a FieldMap last, so fixed fields such as app_id travel alongside any extra fields the
 * caller puts in the map. A non-2xx status reaches the subscriber as retrofit2.HttpException
 * instead of an entity.
 */
package com.calbevio.api;

import com.calbevio.entity.AdvertisementEntity;
import com.calbevio.entity.App0AboutBean;
import com.calbevio.entity.App0LoginBean;
import com.calbevio.entity.AppCancelEntity;
import com.calbevio.entity.AppTrackEntity;
import com.calbevio.entity.BannerEntity;
import com.calbevio.entity.CertificationEntity;
import com.calbevio.entity.CooperateBean;
import com.calbevio.entity.FeedBackEntity;
import com.calbevio.entity.KeZiJuanEntity;
import com.calbevio.entity.KeZiMainEntity;
import com.calbevio.entity.KeZiToolEntity;
import com.calbevio.entity.MainListEntity;
import com.calbevio.entity.MoreEntity;
import com.calbevio.entity.ProCategoryEntity;
import com.calbevio.entity.SendMsEntity;
import com.calbevio.entity.SplashAbEntity;
import com.calbevio.entity.UpdateEntity;
import com.calbevio.entity.XieYiEntity;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

public interface ApiService {

    @FormUrlEncoded
    @POST("app/track")
    Observable<AppTrackEntity> requestAppTrack(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @Field("version") String version, @Field("device_id") String deviceId, @Field("os_version") String osVersion,
            @Field("os") String os, @Field("channel") String channel, @FieldMap Map<String, String> map);

    /**
     * A map key equal to a fixed field name, such as version, adds a second field of that name
     * instead of replacing the first.
     */
    @FormUrlEncoded
    @POST("app/ab")
    Observable<SplashAbEntity> requestAppAB(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @Field("version") String version, @Field("channel") String channel, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/update")
    Observable<UpdateEntity> requestAppUpdate(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @Field("channel") String channel, @Field("version") String version, @FieldMap Map<String, String> map);

    /**
     * banner, agreement, about, cooperate, feedback and certification send app_id as their only
     * fixed field, so any other input must ride in the map.
     */
    @FormUrlEncoded
    @POST("banner")
    Observable<BannerEntity> requestBannerInfo(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @FieldMap Map<String, String> map);

    /**
     * Sends the same eight fixed form fields as requestLogin, in the same order, ending with
     * token.
     */
    @FormUrlEncoded
    @POST("product/category")
    Observable<ProCategoryEntity> requestProCategory(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @Field("device_id") String deviceId, @Field("channel") String channel, @Field("device_model") String deviceModel,
            @Field("version") String version, @Field("app_type") String appType, @Field("os_version") String osVersion,
            @Field("token") String token, @FieldMap Map<String, String> map);

    /**
     * advertisement, product/list and product/category/detail share one signature of app_id, token
     * and channel. They differ only in path and in the entity that is parsed.
     */
    @FormUrlEncoded
    @POST("advertisement")
    Observable<AdvertisementEntity> requestAdvertisementInfo(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @Field("token") String token, @Field("channel") String channel, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("product/list")
    Observable<MainListEntity> requestList(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @Field("token") String token, @Field("channel") String channel, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("product/category/detail")
    Observable<MoreEntity> requestProductCategoryDetail(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @Field("token") String token, @Field("channel") String channel, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("agreement")
    Observable<XieYiEntity> requestXieYi(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("sms/send")
    Observable<SendMsEntity> requestSendMsg(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @Field("device_id") String deviceId, @FieldMap Map<String, String> map);

    /**
     * The reply's DataBean carries a token, yet token is also sent here. A null token is simply
     * left out of the body.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<App0LoginBean> requestLogin(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @Field("device_id") String deviceId, @Field("channel") String channel, @Field("device_model") String deviceModel,
            @Field("version") String version, @Field("app_type") String appType, @Field("os_version") String osVersion,
            @Field("token") String token, @FieldMap Map<String, String> map);

    /**
     * The only method that sends token without app_id. Its AppCancelEntity has no fields, so a
     * subscriber learns only whether the call succeeded or failed.
     */
    @FormUrlEncoded
    @POST("user/cancel")
    Observable<AppCancelEntity> requestAppCancel(@Header("Cache-Control") String cacheControl, @Field("token") String token,
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("about")
    Observable<App0AboutBean> requestAboutInfo(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("cooperate")
    Observable<CooperateBean> requestBusinessCooper(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("feedback")
    Observable<FeedBackEntity> requestFeedBack(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("certification")
    Observable<CertificationEntity> requestCertificationInfo(@Header("Cache-Control") String cacheControl, @Field("app_id") String appId,
            @FieldMap Map<String, String> map);

    /**
     * These last three send no fixed fields, so every query value must come through the map. The
     * first two parse into entities that report status through retcode rather than code.
     */
    @FormUrlEncoded
    @POST("hotel/search")
    Observable<KeZiMainEntity> requestKeZiMain(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("news/search")
    Observable<KeZiToolEntity> requestKeZiTool(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("booking")
    Observable<KeZiJuanEntity> requestYouHui(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, String> map);
}
