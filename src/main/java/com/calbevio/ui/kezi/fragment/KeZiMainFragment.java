/*
 * Lists entries fetched page by page from the remote API, with a banner carousel built from the
 * first response that carries data. initView builds the adapter and the row click handler.
 * initData then sends the first request and registers a load-more listener that asks for the next
 * page while hasNext is set. Each successful response stores pagetoken and hasNext, fills the
 * banner once, and then replaces or appends rows through setData. Clicking a row or a slide opens
 * KeZiProductDetailsActivity with the entry's images, phones and text, or opens KeZiRetActivity
 * when the stored KEZIIS_DINGGOU value is non-empty.
 */
package com.calbevio.ui.kezi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevio.R;
import com.calbevio.api.Api;
import com.calbevio.appconfig.AppConfig;
import com.calbevio.base.BaseFragment;
import com.calbevio.entity.KeZiMainEntity;
import com.calbevio.rx.MyRxSubscriber;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.ui.kezi.activity.KeZiProductDetailsActivity;
import com.calbevio.ui.kezi.activity.KeZiRetActivity;
import com.calbevio.ui.kezi.adapter.KeZiMainAdapter;
import com.calbevio.util.GlideUtils;
import com.calbevio.util.LogUtils;
import com.calbevio.util.NetWorkUtils;
import com.calbevio.util.SharedPrefsUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class KeZiMainFragment extends BaseFragment {

    @BindView(R.id.kezi_main_banner)
    Banner mainBanner;
    @BindView(R.id.kezi_main_fg_layout1)
    LinearLayout keziMainFgLayout1;
    @BindView(R.id.kezi_main_fg_layout2)
    LinearLayout keziMainFgLayout2;
    @BindView(R.id.kezi_main_fg_layout3)
    LinearLayout keziMainFgLayout3;
    @BindView(R.id.kezi_main_fg_layout4)
    LinearLayout keziMainFgLayout4;
    @BindView(R.id.kezi_main_fg_class_layout)
    LinearLayout keziMainFgClassLayout;
    @BindView(R.id.kezi_main_recyview)
    RecyclerView keziMainRecyview;
    @BindView(R.id.kezi_main_layout_scrollview)
    NestedScrollView keziMainLayoutScrollview;

    /**
     * Paging cursor sent as pageToken. Empty means the next request is for the first page; each
     * successful response overwrites it with the token the server returns.
     */
    private String pagetoken = "";
    /**
     * Set from the last successful response; the load-more listener requests another page only
     * while it is true.
     */
    private boolean hasNext;

    private KeZiMainAdapter keZiMainAdapter;
    /**
     * Holds only the latest page, not the whole list; the adapter keeps the accumulated rows.
     */
    private List<KeZiMainEntity.DataBean> mData;
    /**
     * Runs parallel to the banner's image list: entry i is the data item whose image is slide i,
     * so a click at position i reads bannerData.get(i).
     */
    private final List<KeZiMainEntity.DataBean> bannerData = new ArrayList<>();//轮播图对应的酒店
    /**
     * Stays 0 until the banner has been filled once, then becomes 1; later pages leave the banner
     * alone.
     */
    private int bannerShown = 0;

    @Override
    protected void initView() {
        // Resetting here makes a repeat call of initView start again from the first page and fill
        // the banner afresh.
        pagetoken = "";
        bannerShown = 0;
        keZiMainAdapter = new KeZiMainAdapter();
        keziMainRecyview.setLayoutManager(new LinearLayoutManager(mContext));
        keziMainRecyview.setAdapter(keZiMainAdapter);

        // The row click and the banner click build the same Bundle from a DataBean, so a change to
        // one needs the same change in the other.
        keZiMainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getData holds every appended page, so position indexes the whole list, not just
                // mData.
                KeZiMainEntity.DataBean dataBean = (KeZiMainEntity.DataBean) adapter.getData().get(position);
                if (dataBean!=null){
                    //是否订购
                    if (TextUtils.isEmpty(SharedPrefsUtils.getValue("KEZIIS_DINGGOU"))){
                        ArrayList<String> deBannerList = new ArrayList<>();//详情图
                        List<String> imageUrls = dataBean.getImageUrls();
                        if (imageUrls!=null){
                            // deBanner keeps at most the first three non-empty URLs; for example,
                            // [a, "", b, c, d] gives [a, b, c]. With fewer than three entries,
                            // every non-empty one is kept.
                            if (imageUrls.size()>=3){
                                for (int i = 0; i < imageUrls.size(); i++) {
                                    String url = imageUrls.get(i);
                                    if (!TextUtils.isEmpty(url)){
                                        deBannerList.add(""+url);
                                    }
                                    if (deBannerList.size()>=3){
                                        break;
                                    }
                                }
                            }else {
                                for (int i = 0; i < imageUrls.size(); i++) {
                                    String url = imageUrls.get(i);
                                    if (!TextUtils.isEmpty(url)){
                                        deBannerList.add(""+url);
                                    }
                                }
                            }
                        }
                        // dsImg collects up to eight non-empty URLs across the imageStats groups
                        // in order, and both loops stop at eight. For example, groups of 5 and 6
                        // URLs yield all 5 plus the first 3 of the second group.
                        ArrayList<String> dsImgList = new ArrayList<>();
                        List<KeZiMainEntity.DataBean.ImageStatsBean> imageStats = dataBean.getImageStats();
                        if (imageStats!=null){
                            for (int i = 0; i < imageStats.size(); i++) {
                                List<String> urlsBeans = imageStats.get(i).getUrls();
                                LogUtils.logd("url大小:"+(urlsBeans==null?0:urlsBeans.size()));
                                if (urlsBeans!=null){
                                    for (int j = 0; j < urlsBeans.size(); j++) {
                                        String url = urlsBeans.get(j);
                                        if (!TextUtils.isEmpty(url)){
                                            dsImgList.add(""+url);
                                        }
                                        if (dsImgList.size()>=8){
                                            break;
                                        }
                                    }
                                }
                                if (dsImgList.size()>=8){
                                    break;
                                }
                            }
                        }else {
                            // Without imageStats, the detail list falls back to imageUrls, but
                            // only when there are at least eight entries; with fewer it stays
                            // empty.
                            if (imageUrls!=null){
                                if (imageUrls.size()>=8){
                                    for (int i = 0; i < imageUrls.size(); i++) {
                                        String url = imageUrls.get(i);
                                        if (!TextUtils.isEmpty(url)){
                                            dsImgList.add(""+url);
                                        }
                                        if (dsImgList.size()>=8){
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Empty phone strings are dropped, and the loop condition also covers a
                        // null list.
                        List<String> telephones = dataBean.getTelephones();
                        ArrayList<String> telList = new ArrayList<>();
                        for (int i = 0; telephones != null && i < telephones.size(); i++) {
                            String s = ""+telephones.get(i);
                            if (!TextUtils.isEmpty(s)){
                                telList.add(s);
                            }
                        }

                        String mName = ""+dataBean.getTitle();
                        String mPrice = ""+dataBean.getPrice();
                        String mAddress = ""+dataBean.getAddress();
                        String mDescription = ""+dataBean.getDescription();
                        String mlevel = ""+dataBean.getLevel();
                        // Every text value is built with "" +, so none of the putString arguments
                        // is a Java null.
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("deBanner",deBannerList);//详情图
                        bundle.putStringArrayList("dsImg",dsImgList);//详情
                        bundle.putStringArrayList("telList",telList);

                        bundle.putString("mName",""+mName);
                        bundle.putString("mPrice",""+mPrice);
                        bundle.putString("mAddress",""+mAddress);
                        bundle.putString("mDescription",""+mDescription);
                        bundle.putString("level",""+mlevel);
                        startActivity(KeZiProductDetailsActivity.class,bundle);
                    }else {
                        // A non-empty KEZIIS_DINGGOU value skips the Bundle entirely and opens
                        // KeZiRetActivity with no extras.
                        startActivity(KeZiRetActivity.class);
                    }

                }
            }
        });


    }

    /**
     * Uses keZiMainAdapter, so it depends on initView having run first.
     */
    @Override
    protected void initData() {
        // The first page is requested before the load-more listener is registered on
        // keziMainRecyview.
        getKeZiMainInfos();
        //加载更多
        keZiMainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // When hasNext from the last success is false, the adapter is told loading has
                // ended and no request is sent.
                if (hasNext){
                    getKeZiMainInfos();
                }else {
                    keZiMainAdapter.loadMoreEnd(false);
                }
            }
        },keziMainRecyview);

    }

    private String mypage="";

    private void getKeZiMainInfos(){
        // TreeMap keeps the parameters sorted by key: apikey, kw, pageToken.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("apikey",""+ AppConfig.App_key);
        params.put("kw","上海");
        // An empty pagetoken asks for the first page; later calls send the token from the last
        // success.
        params.put("pageToken",""+pagetoken);

        // the api key is left out of the log
        LogUtils.logd("壳子首页：kw="+params.get("kw")+" pageToken="+params.get("pageToken"));
        Api.getDefault(4)
                .requestKeZiMain(Api.getCacheControl(),params)
                .compose(RxSchedulers.io_main())
                .compose(bindToLife())
                .subscribe(new MyRxSubscriber<KeZiMainEntity>(mContext, "加载中", true) {
                    @Override
                    protected void _onNext(KeZiMainEntity keZiMainEntity) {
                        LogUtils.logd("返回了数据");
                        // Only a response whose retcode, as a string, equals "000000" is used; any
                        // other code leaves the rows, the cursor and the load-more state
                        // unchanged.
                        if (keZiMainEntity!=null&&"000000".equals(keZiMainEntity.getRetcode()+"")){
                            // firstPage must be read before pagetoken is overwritten on the next
                            // line, or every response would look like a later page.
                            boolean firstPage = TextUtils.isEmpty(pagetoken);
                            pagetoken = ""+keZiMainEntity.getPageToken();
                            hasNext=keZiMainEntity.isHasNext();

                            LogUtils.logd("pagetoken:"+pagetoken+"   hasNext:"+hasNext);

                            // A null data list skips the banner but still reaches setData, which
                            // treats it as zero rows.
                            mData = keZiMainEntity.getData();
                            if (mData!=null){
                                // The banner is filled only from the first response with data. The
                                // flag is set even if no image is found, so the banner is not
                                // retried on later pages.
                                if (bannerShown ==0){
                                    bannerShown =1;
                                    List<String> stringList = new ArrayList<>();
                                    bannerData.clear();
                                    // Scans items in order, taking their non-empty image URLs
                                    // until three are found, and each URL adds its owning item to
                                    // bannerData. Example: item A with 2 URLs and item B with 4
                                    // give slides [A0, A1, B0] and bannerData [A, A, B].
                                    for (int i = 0; i < mData.size(); i++) {
                                        List<String> imageUrls = mData.get(i).getImageUrls();
                                        for (int j = 0; imageUrls != null && j < imageUrls.size(); j++) {
                                            String imgUrl= imageUrls.get(j);
                                            if (!TextUtils.isEmpty(imgUrl)){
                                                stringList.add(imgUrl);
                                                bannerData.add(mData.get(i));
                                            }
                                            if (stringList.size()>=3){
                                                break;
                                            }
                                        }
                                        // The inner break only leaves one item's URL loop; this
                                        // check ends the scan over items.
                                        if (stringList.size()>=3){
                                            break;
                                        }
                                    }
                                    // Called once per banner fill, with at most three URLs.
                                    setBannerInfos(stringList);
                                }
                            }
                            // On a first page setData replaces the rows; on a later page it
                            // appends them.
                            if (firstPage) {
                                setData(keZiMainAdapter, true, mData);
                            } else {
                                setData(keZiMainAdapter, false, mData);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // pagetoken is unchanged on failure, so this separates a failed first page
                        // (rows cleared) from a failed later page (rows kept).
                        if (TextUtils.isEmpty(pagetoken)) {
                            setData(keZiMainAdapter, true, null);
                        } else {
                            setData(keZiMainAdapter, false, null);
                        }
                    }
                });


    }

    /**
     * Configures mainBanner and starts it with imagesList. A click maps the slide position into
     * bannerData, so both lists must be filled together before this is called.
     */
    private void setBannerInfos(List<String> imagesList) {
        //轮播图
        mainBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Without a network connection, a click only shows a toast and opens nothing.
                boolean netConnected = NetWorkUtils.isNetConnected(mContext);
                if (netConnected){
                    // position indexes bannerData, which has one entry per slide.
                    KeZiMainEntity.DataBean dataBean = bannerData.get(position);
                    if (dataBean!=null){
                        //是否订购
                        if (TextUtils.isEmpty(SharedPrefsUtils.getValue("KEZIIS_DINGGOU"))){
                            // From here on, the same Bundle is built as in the row click handler.
                            ArrayList<String> deBannerList = new ArrayList<>();//详情图
                            List<String> imageUrls = dataBean.getImageUrls();
                            if (imageUrls!=null){
                                if (imageUrls.size()>=3){
                                    for (int i = 0; i < imageUrls.size(); i++) {
                                        String url = imageUrls.get(i);
                                        if (!TextUtils.isEmpty(url)){
                                            deBannerList.add(""+url);
                                        }
                                        if (deBannerList.size()>=3){
                                            break;
                                        }
                                    }
                                }else {
                                    for (int i = 0; i < imageUrls.size(); i++) {
                                        String url = imageUrls.get(i);
                                        if (!TextUtils.isEmpty(url)){
                                            deBannerList.add(""+url);
                                        }
                                    }
                                }
                            }
                            ArrayList<String> dsImgList = new ArrayList<>();
                            List<KeZiMainEntity.DataBean.ImageStatsBean> imageStats = dataBean.getImageStats();
                            if (imageStats!=null){
                                for (int i = 0; i < imageStats.size(); i++) {
                                    List<String> urlsBeans = imageStats.get(i).getUrls();
                                    LogUtils.logd("url大小:"+(urlsBeans==null?0:urlsBeans.size()));
                                    if (urlsBeans!=null){
                                        for (int j = 0; j < urlsBeans.size(); j++) {
                                            String url = urlsBeans.get(j);
                                            if (!TextUtils.isEmpty(url)){
                                                dsImgList.add(""+url);
                                            }
                                            if (dsImgList.size()>=8){
                                                break;
                                            }
                                        }
                                    }
                                    if (dsImgList.size()>=8){
                                        break;
                                    }
                                }
                            }else {
                                if (imageUrls!=null){
                                    if (imageUrls.size()>=8){
                                        for (int i = 0; i < imageUrls.size(); i++) {
                                            String url = imageUrls.get(i);
                                            if (!TextUtils.isEmpty(url)){
                                                dsImgList.add(""+url);
                                            }
                                            if (dsImgList.size()>=8){
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            List<String> telephones = dataBean.getTelephones();
                            ArrayList<String> telList = new ArrayList<>();
                            for (int i = 0; telephones != null && i < telephones.size(); i++) {
                                String s = ""+telephones.get(i);
                                if (!TextUtils.isEmpty(s)){
                                    telList.add(s);
                                }
                            }

                            String mName = ""+dataBean.getTitle();
                            String mPrice = ""+dataBean.getPrice();
                            String mAddress = ""+dataBean.getAddress();
                            String mDescription = ""+dataBean.getDescription();
                            String mlevel = ""+dataBean.getLevel();
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("deBanner",deBannerList);//详情图
                            bundle.putStringArrayList("dsImg",dsImgList);//详情
                            bundle.putStringArrayList("telList",telList);

                            bundle.putString("mName",""+mName);
                            bundle.putString("mPrice",""+mPrice);
                            bundle.putString("mAddress",""+mAddress);
                            bundle.putString("mDescription",""+mDescription);
                            bundle.putString("level",""+mlevel);
                            startActivity(KeZiProductDetailsActivity.class,bundle);
                        }else {
                            startActivity(KeZiRetActivity.class);
                        }

                    }
                }else {
                    showShortToast("网络有误");
                }

            }
        });
        // 3000 ms between slides while auto-play is on.
        mainBanner.setDelayTime(3000);
        mainBanner.setBannerStyle(1);
        mainBanner.setIndicatorGravity(6);
        //设置Banner动画效果
        mainBanner.setBannerAnimation(Transformer.Default);
        mainBanner.isAutoPlay(true);
        // Each slide's object is turned into a string with "" + and loaded center-cropped through
        // GlideUtils.
        mainBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.loadImages(context, imageView, "" + o);
            }
        });
        mainBanner.setImages(imagesList);
        mainBanner.start();
    }

    /**
     * clearData selects replace versus append; size counts the new rows, and is 0 for null.
     */
    private void setData(BaseQuickAdapter adapter, boolean clearData, List<KeZiMainEntity.DataBean> list){
        int size=0;
        if (list==null){
            size = 0;
        }else {
            size = list.size();
        }

        // A replace happens even with a null list, while an append happens only when there are
        // rows.
        if (clearData) {
            adapter.setNewData(list);
        }else if (size>0){
            adapter.addData(list);
        }
        // Fewer than five rows is read as the last page. For example, a later page of 3 rows
        // appends them and ends loading with false, and a first page passes true. With 10 rows,
        // loadMoreComplete is called so the listener may fire again.
        if (size < 5) {
            adapter.loadMoreEnd(clearData);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.kezi_main_fragment;
    }

    @Override
    protected void initInjector() {

    }
}
