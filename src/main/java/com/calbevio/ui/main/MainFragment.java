/*
 * Builds the home screen: it resolves a device identifier, wires the category grid and product
 * list, and fires four independent requests for the banner, the categories, one featured product
 * and the product list, which a pull-to-refresh fires again. Each reply handler stops the shared
 * refresh spinner and shows or hides its own section depending on whether the reply has code "200"
 * and usable data. Taps on a banner page, the featured card, a list row or a single-product
 * category build the same bundle of url, pid, category_id, click_origin and loanName for
 * ProductWebActivity. VIP-flagged products from the list or a category are opened only when the
 * stored Dc_New_IS_VIP value is "1", and otherwise lead to CertificationCenterActivity. A scroll
 * listener slides a top bar in past a threshold and out at the very top.
 */
package com.calbevio.ui.main;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.calbevio.MainActivity;
import com.calbevio.R;
import com.calbevio.adapter.MainRvThreeAdapter;
import com.calbevio.adapter.MainRvTwoAdapter;
import com.calbevio.api.Api;
import com.calbevio.appconfig.AppConfig;
import com.calbevio.base.BaseFragment;
import com.calbevio.entity.AdvertisementEntity;
import com.calbevio.entity.BannerEntity;
import com.calbevio.entity.MainListEntity;
import com.calbevio.entity.MoreEntity;
import com.calbevio.entity.ProCategoryEntity;
import com.calbevio.rx.MyRxSubscriber;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.ui.loan.ProductWebActivity;
import com.calbevio.ui.mine.CertificationCenterActivity;
import com.calbevio.util.AppUtils;
import com.calbevio.util.DensityUtil;
import com.calbevio.util.FormatUtil;
import com.calbevio.util.LogUtils;
import com.calbevio.util.SharedPrefsUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import rx.functions.Action1;

public class MainFragment extends BaseFragment {

    @BindView(R.id.recommend_title_first)
    TextView recommendTitleFirst;
    @BindView(R.id.recommend_item_product_icon_first)
    ImageView recommendItemProductIconFirst;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_dec)
    TextView tvDec;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Last banner list from a code 200 reply, kept so a banner click position can be mapped back
     * to its url, name and id; replaced on every such reply, even when the new list is null or
     * empty.
     */
    private List<BannerEntity.DataBean> bannerData;
    /**
     * Image paths handed to the Banner, rebuilt in the same order as bannerData so banner page i
     * and bannerData.get(i) describe the same item.
     */
    private ArrayList<String> arrayListPath = new ArrayList<>();
    /**
     * Sent with the category request; set from getUUID(mContext, false) in initView and replaced
     * once the READ_PHONE_STATE result arrives.
     */
    private String deviceId = "";
    @BindView(R.id.homepage_main_banner)
    Banner banner;
    @BindView(R.id.main_fragment_swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.main_fg_layout1)
    LinearLayout mainFgLayout1;
    @BindView(R.id.main_fg_layout2)
    LinearLayout mainFgLayout2;
    @BindView(R.id.main_fg_layout3)
    LinearLayout mainFgLayout3;
    @BindView(R.id.main_fg_layout4)
    LinearLayout mainFgLayout4;
    @BindView(R.id.main_fg_two_rv)
    RecyclerView mainFgTwoRv;
    @BindView(R.id.main_class_ralyout)
    RelativeLayout mainClassRelayout;
    @BindView(R.id.rv_home_3)
    RecyclerView rvHome3;
    @BindView(R.id.main_fg_bottom_ly)
    LinearLayout bottomLy;
    //adapter
    private MainRvTwoAdapter mainRvTwoAdapter;
    /**
     * Holds the main product rows; startIntenGo reads its items back as MainListEntity.DataBean,
     * matching what getInfo1 passes to setData.
     */
    private MainRvThreeAdapter mainRvThreeAdapter;

    /**
     * Scroll threshold in pixels for showing the top bar, set in initData from 50dp through
     * DensityUtil; it stays 0 until then.
     */
    private int mPx = 0;
    /**
     * Set by getAdvertisement and read by the featured card click; a failed or non-200 reply
     * leaves the previous value, while a 200 reply without data sets it to null.
     */
    private AdvertisementEntity.DataBean mDataBean;//推荐
    @BindView(R.id.main_fragment_titles)
    TextView mainTitle;
    @BindView(R.id.main_scrollview)
    NestedScrollView mainScrollView;
    @BindView(R.id.main_fragment_top_layout)
    LinearLayout topLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.main_fragment_layout;
    }

    @Override
    protected void initView() {
        if (mainTitle != null) {
            mainTitle.setText(getString(R.string.app_name) + "");
        }
        deviceId = FormatUtil.getUUID(mContext, false) + "";//权限结果返回前的请求也带上设备标识
        // The permission result can arrive after the four requests below have been sent, so only
        // later calls, such as a pull-to-refresh, are sure to use the resolved deviceId.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // Granted calls getUUID with true, denied with false; both branches store the
                // result under Dc_New_DEVICE_ID, so the stored value follows the latest permission
                // outcome.
                if (aBoolean) {
                    deviceId = FormatUtil.getUUID(mContext, true);
                    SharedPrefsUtils.putValue("Dc_New_DEVICE_ID", deviceId + "");
                } else {
                    deviceId = FormatUtil.getUUID(mContext, false) + "";
                    SharedPrefsUtils.putValue("Dc_New_DEVICE_ID", deviceId + "");
                }
            }
        });

        // The adapters must exist before the requests start, because the category and list reply
        // handlers write into mainRvTwoAdapter and mainRvThreeAdapter.
        inItAdapter();
        getBannerInfo();
        getProCategory();
        getAdvertisement();
        getInfo1();
    }


    @Override
    protected void initData() {
        //下拉刷新时重新获取各部分数据
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBannerInfo();
                getProCategory();
                getAdvertisement();
                getInfo1();
            }
        });

        // Computed here rather than in a field initializer because the dp conversion needs a
        // Context.
        mPx = DensityUtil.dip2px(getContext(), 50);
        mainScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 0) {//滑到顶部
                    // Slides the bar up by its own full height (Y from 0 to -1 relative to itself)
                    // over 300 ms, then marks it gone; this runs on every scroll event at the top,
                    // whether or not the bar is already hidden.
                    TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                    mHiddenAction.setDuration(300);
                    topLayout.setAnimation(mHiddenAction);
                    AppUtils.setMyViewIsGone(topLayout);
                } else if (scrollY > 0 && scrollY >= mPx) {//滑动到一定阈值以上
                    // The isShown check keeps the slide-in from restarting on each event past the
                    // threshold; with mPx at 150, scrollY 200 then 220 animates only on the first.
                    if (!topLayout.isShown()) {
                        TranslateAnimation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                        mShowAction.setDuration(300);
                        topLayout.setAnimation(mShowAction);
                        AppUtils.setMyViewIsVisibity(topLayout);
                    }
                } else {//滑动距离不足以展示出来
                    if (topLayout.isShown()) {
                    } else {
                    }
                }
            }
        });
    }

    @OnClick({R.id.main_bottom_more_tv, R.id.main_fg_more_tv})
    public void onViewClicked(View view) {
        // Both ids open the same MainActivity.showMore; the cast requires the fragment to be
        // hosted by MainActivity.
        switch (view.getId()) {
            case R.id.main_fg_more_tv:
                ((MainActivity) getActivity()).showMore();
                break;
            case R.id.main_bottom_more_tv:
                ((MainActivity) getActivity()).showMore();
                break;
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }


    @Override
    protected void initInjector() {

    }
    //初始化 adater
    private void inItAdapter() {
        mainRvThreeAdapter = new MainRvThreeAdapter();
        // The product list gets a vertical layout manager once here, while the category grid gets
        // its layout manager in getProCategory because its column count depends on the reply size.
        rvHome3.setLayoutManager(new LinearLayoutManager(mContext));
        rvHome3.setAdapter(mainRvThreeAdapter);
        mainRvThreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startIntenGo(adapter, position);
            }
        });
        //分类点击事件
        mainRvTwoAdapter = new MainRvTwoAdapter();
        mainFgTwoRv.setAdapter(mainRvTwoAdapter);
        mainRvTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData() != null) {
                    // position indexes the adapter's current data; the tapped category is passed
                    // on so its name and id can title MoreActivity when the category has other
                    // than one product.
                    ProCategoryEntity.DataBean dataBean = (ProCategoryEntity.DataBean) adapter.getData().get(position);
                    if (dataBean != null) {
                        getMorInfo(dataBean.getId() + "", true, dataBean);
                    }
                }
            }
        });
    }

    //根据分类获取贷款列表
    private void getMorInfo(String id, boolean isShow, final ProCategoryEntity.DataBean myData) {
        // Asks for the first page of 15 products in the category; the reply size picks the route:
        // exactly one product is opened directly with the VIP check, and any other non-null list,
        // empty included, opens MoreActivity.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("category", "" + id);
        map.put("per_page", "15");
        map.put("current_page", "1");
        LogUtils.logd("分类贷款列表参数：" + map);
        // The token is read on each call, so a login made after the fragment was created is picked
        // up.
        String mUserTooken = SharedPrefsUtils.getValue("Dc_New_USERTOKEN");
        Api.getDefault(1).requestProductCategoryDetail(Api.getCacheControl(), "6", mUserTooken, AppConfig.CHANNEL_ID, map).compose(RxSchedulers.io_main()).compose(this.<MoreEntity>bindToLife()).subscribe(new MyRxSubscriber<MoreEntity>(mContext, "获取中",isShow) {
            @Override
            protected void _onNext(MoreEntity bean) {
                // Only code "200" is acted on; other codes and errors leave the screen as it was
                // and do not touch the refresh spinner.
                if (bean != null && "200".equals(bean.getCode())) {
                    LogUtils.logd("返回的结果：" + bean.getCode());
                    List<MoreEntity.DataBean> list = bean.getData();
                    if (list != null) {
                        if (list.size() == 1) {
                            //只有一个产品时直接跳转到详情页
                            MoreEntity.DataBean data = list.get(0);
                            if (data != null) {
                                // Both flags are compared as strings after prefixing "", so a
                                // numeric 1 and the text "1" both match, while a null becomes
                                // "null" and fails.
                                if ("1".equals("" + data.getIs_vip())) {
                                    //当前为VIP商品，需要根据当前用户的vip状态进行判断
                                    if ("1".equals("" + SharedPrefsUtils.getValue("Dc_New_IS_VIP"))) {
                                        //可以跳转
                                        Bundle bundle = new Bundle();
                                        // These five keys match the bundles built in startIntenGo,
                                        // so ProductWebActivity gets the same shape from a
                                        // category tap as from a list row.
                                        bundle.putString("url", "" + data.getUrl());
                                        bundle.putString("pid", "" + data.getId());
                                        bundle.putString("category_id", "" + data.getCategory_id());
                                        bundle.putString("click_origin", "" + data.getClick_origin());
                                        bundle.putString("loanName", "" + data.getName());
                                        startActivity(ProductWebActivity.class, bundle);
                                    } else {
                                        // A non-VIP user gets a toast and the certification
                                        // screen; the product page is not opened.
                                        showShortToast("您还不是vip用户，请先认证。");
                                        startActivity(CertificationCenterActivity.class);
                                    }
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", "" + data.getUrl());
                                    bundle.putString("pid", "" + data.getId());
                                    bundle.putString("category_id", "" + data.getCategory_id());
                                    bundle.putString("click_origin", "" + data.getClick_origin());
                                    bundle.putString("loanName", "" + data.getName());
                                    startActivity(ProductWebActivity.class, bundle);
                                }
                            }
                        } else {
                            // Reached for zero or two or more products; title and class_id come
                            // from the tapped category, not from this reply.
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "" + myData.getCategory_name());
                            bundle.putString("class_id", "" + myData.getId());
                            startActivity(MoreActivity.class, bundle);
                        }
                    }

                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    //分类
    private void getProCategory() {
        // The "where" value is fixed at 1; this request carries the most headers, including
        // deviceId, app version name, OS release and the token.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("where", "1");
        LogUtils.logd("首页分类：" + map);
        String appVersionName = AppUtils.getVersionNameInfo(mContext);
        String mUserTooken = SharedPrefsUtils.getValue("Dc_New_USERTOKEN");
        // TextUtils.isEmpty treats null as empty, so a missing token is sent as an empty string.
        mUserTooken = TextUtils.isEmpty(mUserTooken) ? "" : mUserTooken;
        String mPhoneVersion = Build.VERSION.RELEASE;
        Api.getDefault(1).requestProCategory(Api.getCacheControl(), "6", deviceId, AppConfig.CHANNEL_ID, "", appVersionName, AppConfig.App_Type, mPhoneVersion + "", mUserTooken + "", map).compose(RxSchedulers.io_main()).compose(this.<ProCategoryEntity>bindToLife()).subscribe(new MyRxSubscriber<ProCategoryEntity>(mContext, "",true) {
            @Override
            protected void _onNext(ProCategoryEntity bean) {
                // Every outcome stops the spinner first; since all four requests share swf,
                // whichever reply arrives first ends the spinner even if others are still loading.
                if (swf != null) {
                    swf.setRefreshing(false);
                }
                // A non-200 code, a null list and an empty list all hide the category section.
                if (bean != null && "200".equals("" + bean.getCode())) {
                    List<ProCategoryEntity.DataBean> list = bean.getData();
                    if (list != null) {
                        if (list.size() > 0) {
                            // One column per category keeps all categories in a single row, e.g. 4
                            // categories give a 4-column grid; the size > 0 check keeps the span
                            // count at least 1, which GridLayoutManager requires.
                            mainFgTwoRv.setLayoutManager(new GridLayoutManager(mContext, list.size()));
                            mainRvTwoAdapter.setNewData(list);
                            AppUtils.setMyViewIsVisibity(mainClassRelayout);
                        } else {
                            AppUtils.setMyViewIsGone(mainClassRelayout);
                        }
                    } else {
                        AppUtils.setMyViewIsGone(mainClassRelayout);
                    }
                } else {
                    AppUtils.setMyViewIsGone(mainClassRelayout);
                }
            }

            @Override
            protected void _onError(String message) {
                if (swf != null) {
                    swf.setRefreshing(false);
                }
            }
        });
    }

    //推荐贷款
    private void getAdvertisement() {
        // Sends an empty parameter map; the reply holds one featured product rather than a list.
        TreeMap<String, String> map = new TreeMap<>();
        String mUserTooken = SharedPrefsUtils.getValue("Dc_New_USERTOKEN");
        Api.getDefault(1).requestAdvertisementInfo(Api.getCacheControl(), "6", mUserTooken, AppConfig.CHANNEL_ID, map).compose(RxSchedulers.io_main()).compose(this.<AdvertisementEntity>bindToLife()).subscribe(new MyRxSubscriber<AdvertisementEntity>(mContext, "",true) {
            @Override
            protected void _onNext(AdvertisementEntity bean) {
                if (swf != null) {
                    swf.setRefreshing(false);
                }
                if (bean != null && "200".equals("" + bean.getCode())) {
                    mDataBean = bean.getData();
                    if (mDataBean != null) {
                        // The card is shown only when the name is non-empty, but its texts and
                        // icon are filled in either way.
                        if (!TextUtils.isEmpty(mDataBean.getName())) {
                            AppUtils.setMyViewIsVisibity(llTop);
                        } else {
                            AppUtils.setMyViewIsGone(llTop);
                        }
                        recommendTitleFirst.setText("" + mDataBean.getName());
                        // The range is min and max joined by a dash, e.g. loan_min 500 and
                        // loan_max 5000 display as "500-5000".
                        tvMoney1.setText("" + mDataBean.getLoan_min() + "-" + mDataBean.getLoan_max());
                        // Glide loads the icon cropped to a circle; the "" prefix turns a null
                        // image into the text "null" rather than a null model.
                        Glide.with(mContext).load("" + mDataBean.getImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(recommendItemProductIconFirst);
                    } else {
                        AppUtils.setMyViewIsGone(llTop);
                    }
                } else {
                    AppUtils.setMyViewIsGone(llTop);
                }
            }

            @Override
            protected void _onError(String message) {
                if (swf != null) {
                    swf.setRefreshing(false);
                }
            }
        });
    }

    //Banner
    private void getBannerInfo() {
        // Sends an empty map and, unlike the other requests, no token or channel id.
        TreeMap<String, String> map = new TreeMap<>();
        Api.getDefault(1).requestBannerInfo(Api.getCacheControl(), "6", map).compose(RxSchedulers.io_main()).compose(this.<BannerEntity>bindToLife()).subscribe(new MyRxSubscriber<BannerEntity>(mContext, "加载中",true) {
            @Override
            protected void _onNext(BannerEntity bean) {
                if (swf != null) {
                    swf.setRefreshing(false);
                }
                if (bean != null && "200".equals("" + bean.getCode())) {
                    bannerData = bean.getData();
                    if (arrayListPath != null) {
                        arrayListPath.clear();
                    }
                    if (bannerData != null && bannerData.size() > 0) {
                        // Paths are added in list order, which gotoBannerIsVip relies on to map a
                        // clicked page back to its bannerData entry; setBannerInfo runs only when
                        // the new list has entries.
                        for (int x = 0; x < bannerData.size(); x++) {
                            arrayListPath.add("" + bannerData.get(x).getImage());
                        }
                        setBannerInfo(arrayListPath);
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                if (swf != null) {
                    swf.setRefreshing(false);
                }
            }
        });
    }


    //列表点击跳转
    private void startIntenGo(BaseQuickAdapter adapter, int position) {
        // Rows are cast to MainListEntity.DataBean; a row with is_vip "1" opens only when the
        // stored Dc_New_IS_VIP is also "1", so is_vip 1 with a stored "0" shows the toast and the
        // certification screen instead.
        final MainListEntity.DataBean item = (MainListEntity.DataBean) adapter.getData().get(position);
        if (item != null) {
            if ("1".equals("" + item.getIs_vip())) {
                //当前为VIP商品，需要根据当前用户的vip状态进行判断
                if ("1".equals("" + SharedPrefsUtils.getValue("Dc_New_IS_VIP"))) {
                    //可以跳转
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "" + item.getUrl());
                    bundle.putString("pid", "" + item.getId());
                    bundle.putString("category_id", "" + item.getCategory_id());
                    bundle.putString("click_origin", "" + item.getClick_origin());
                    bundle.putString("loanName", "" + item.getName());
                    startActivity(ProductWebActivity.class, bundle);
                } else {
                    showShortToast("您还不是vip用户，请先认证。");
                    startActivity(CertificationCenterActivity.class);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", "" + item.getUrl());
                bundle.putString("pid", "" + item.getId());
                bundle.putString("category_id", "" + item.getCategory_id());
                bundle.putString("click_origin", "" + item.getClick_origin());
                bundle.putString("loanName", "" + item.getName());
                startActivity(ProductWebActivity.class, bundle);
            }
        }
    }
    //列表数据源
    private void getInfo1() {
        TreeMap<String, String> map = new TreeMap<>();
        String mUserTooken = SharedPrefsUtils.getValue("Dc_New_USERTOKEN");
        // Uses the same token, channel and empty map as getAdvertisement; its reply fills the main
        // product list.
        Api.getDefault(1).requestList(Api.getCacheControl(), "6", mUserTooken, AppConfig.CHANNEL_ID, map).compose(RxSchedulers.io_main()).compose(this.<MainListEntity>bindToLife()).subscribe(new MyRxSubscriber<MainListEntity>(mContext, "加载中",true) {
            @Override
            protected void _onNext(MainListEntity bean) {
                if (swf != null) {
                    swf.setRefreshing(false);
                }
                if (bean != null && "200".equals("" + bean.getCode())) {
                    List<MainListEntity.DataBean> list = bean.getData();
                    // bottomLy follows the list: shown for one or more rows, hidden for a null or
                    // empty list and on error; a non-200 code leaves both the section and the
                    // adapter unchanged.
                    if (list != null && list.size() > 0) {
                        AppUtils.setMyViewIsVisibity(bottomLy);
                    } else {
                        AppUtils.setMyViewIsGone(bottomLy);
                    }
                    // Always passed as a refresh, so the reply replaces the adapter contents
                    // rather than appending to them.
                    setData(mainRvThreeAdapter, true, list);
                }
            }

            @Override
            protected void _onError(String message) {
                if (swf != null) {
                    swf.setRefreshing(false);
                }
                AppUtils.setMyViewIsGone(bottomLy);
            }
        });
    }





    //推荐贷款点击
    @OnClick(R.id.ll_top)
    public void llTopClick() {
        // Ignored until a successful advertisement reply has set mDataBean, or after a 200 reply
        // without data has reset it to null.
        if (mDataBean != null) {
            centerIsVip();
        }
    }

    private void centerIsVip() {
        // Opens the featured product directly, with no is_vip or user VIP check, and sends
        // category_id as an empty string.
        Bundle bundle = new Bundle();
        bundle.putString("url", "" + mDataBean.getUrl());
        bundle.putString("pid", "" + mDataBean.getId());
        bundle.putString("category_id", "");
        bundle.putString("click_origin", "" + mDataBean.getClick_origin());
        bundle.putString("loanName", "" + mDataBean.getName());
        startActivity(ProductWebActivity.class, bundle);
    }

    /**
     * Reconfigures and restarts the banner on each successful non-empty reply; the click listener
     * reads the bannerData field at click time, so a click resolves against the latest reply.
     */
    private void setBannerInfo(ArrayList<String> arrayListPath) {
        //banner初始化
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (bannerData != null) {
                    gotoBannerIsVip(position);
                }
            }
        });
        banner.setDelayTime(3000);//设置轮播时间
        banner.setBannerStyle(1); //设置指示器样式
        banner.setIndicatorGravity(6);//设置指示器的位置
        banner.setBannerAnimation(Transformer.Default);//设置图片轮播特效
        banner.isAutoPlay(true);//自动轮播
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // path is one string from arrayListPath, passed to Glide as it is.
                Glide.with(context).load(path).into(imageView);
            }
        }); //设置图片加载器
        banner.setImages(arrayListPath); //设置图片网址或地址的集合
        banner.start();//设置完毕后调用 start 方法来启动 Banner。
    }

    //跳转到banner对应的产品页
    private void gotoBannerIsVip(int position) {
        // position is the banner page index, used directly against bannerData; category_id is sent
        // empty, as in centerIsVip.
        Bundle bundle = new Bundle();
        bundle.putString("url", "" + bannerData.get(position).getUrl());
        bundle.putString("loanName", "" + bannerData.get(position).getName());
        bundle.putString("pid", "" + bannerData.get(position).getId());
        bundle.putString("category_id", "");
        bundle.putString("click_origin", "" + bannerData.get(position).getClick_origin());
        startActivity(ProductWebActivity.class, bundle);
    }
    //设置adapter数据
    private void setData(@NonNull BaseQuickAdapter adapter, boolean isRefresh, @Nullable List list) {
        // A null list counts as size 0; a refresh replaces the data with the list, while a
        // non-refresh appends it only when it has entries.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        // Fewer than 6 items ends loading more, passing isRefresh on; 6 or more marks this load
        // complete so another page may follow. For example, 4 rows on refresh call
        // loadMoreEnd(true) and 10 appended rows call loadMoreComplete().
        if (size < 6) {
            adapter.loadMoreEnd(isRefresh);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            adapter.loadMoreComplete();
        }
    }
}
