/*
 * Collects a user's identity, education, job, work tenure, residence and loan-use details and
 * submits them as a certification request. initData loads province, city and area names from
 * province.json into three parallel nested lists and wraps four fixed option arrays into
 * StringMyVal lists. Tapping an option row stores a row code in the shared `flag` and opens a
 * CerficationDialog, whose callback reads `flag` to pick the TextView that gets the chosen value.
 * The region row instead opens a three-level picker over the parallel lists. The submit button
 * checks the fields in order and calls CertificationInfo, which sends them to the API and closes
 * the screen when the reply code is "200".
 */
package com.calbevio.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.calbevio.R;
import com.calbevio.api.Api;
import com.calbevio.base.BaseActivity;
import com.calbevio.entity.CertificationEntity;
import com.calbevio.entity.JsonBean;
import com.calbevio.entity.StringMyVal;
import com.calbevio.rx.MyRxSubscriber;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.util.GetJsonDataUtil;
import com.calbevio.util.LogUtils;
import com.calbevio.util.SharedPrefsUtils;
import com.calbevio.view.dialog.CerficationDialog;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;

/**
 * 描    述：
 * 认证中心
 */
public class CertificationCenterActivity extends BaseActivity {
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_back_close_tv)
    TextView unifiedHeadBackCloseTv;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.center_name_edit)
    EditText centerNameEdit;
    @BindView(R.id.center_id_card_edit)
    EditText centerIdCardEdit;
    @BindView(R.id.center_phone_edit)
    EditText centerPhoneEdit;
    @BindView(R.id.center_tv1)
    TextView centerTv1;
    @BindView(R.id.center_go1)
    ImageView centerGo1;
    @BindView(R.id.center_tv2)
    TextView centerTv2;
    @BindView(R.id.center_go2)
    ImageView centerGo2;
    @BindView(R.id.center_tv3)
    TextView centerTv3;
    @BindView(R.id.center_go3)
    ImageView centerGo3;
    @BindView(R.id.center_tv4)
    TextView centerTv4;
    @BindView(R.id.center_go4)
    ImageView centerGo4;
    @BindView(R.id.center_address_edit)
    EditText centerAddressEdit;
    @BindView(R.id.center_tv5)
    TextView centerTv5;
    @BindView(R.id.center_go6)
    ImageView centerGo6;
    @BindView(R.id.certification_center_btn_tv)
    TextView certificationCenterBtnTv;

    /**
     * Option lists for the education, occupation and tenure rows, built from s1, s2 and s3 in
     * initData and handed to the dialog as parcelables.
     */
    private ArrayList<StringMyVal> list1;
    private ArrayList<StringMyVal> list2;
    private ArrayList<StringMyVal> list3;

    /**
     * Option list for the loan-use row, built from s4; it pairs with flag 5 and centerTv5.
     */
    private ArrayList<StringMyVal> list5;
    /**
     * Code of the row that opened the shared dialog: 1, 2, 3 or 5. It starts at 0, and for 0 the
     * dialog callback writes to no view. The region row (case 4) never sets it.
     */
    private int flag = 0;

    /**
     * Province level of the region picker. options2Items.get(i) holds the city names of province
     * i, and options3Items.get(i).get(c) holds the area names of city c in that province, so the
     * three lists must stay index-aligned.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Display texts for the rows: education levels (s1), occupation (s2), tenure at the current
     * employer (s3) and loan use (s4).
     */
    private String[] s1 = new String[]{"中专/高中以下", "大专", "本科", "硕士", "博士及以上"};
    private String[] s2 = new String[]{"上班族", "自由职业", "其它"};
    private String[] s3 = new String[]{"0-5个月", "6-11个月", "1-3年", "3-7年", "7年以上"};
    private String[] s4 = new String[]{"装修", "婚庆", "旅游", "教育", "医疗", "其它"};

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("认证中心");
    }

    /**
     * Builds the picker data first, then the four dialog option lists, so every list is ready
     * before any row can be tapped.
     */
    @Override
    public void initData() {
        //初始化地址选择
        initJsonData();

        // Each string is wrapped in a StringMyVal because showDialogs passes the list through
        // putParcelableArrayList, which needs Parcelable elements.
        list1 = new ArrayList<>();
        for (int i = 0; i < s1.length; i++) {
            StringMyVal val = new StringMyVal();
            val.setmVal("" + s1[i]);
            list1.add(val);
        }
        list2 = new ArrayList<>();
        for (int i = 0; i < s2.length; i++) {
            StringMyVal val = new StringMyVal();
            val.setmVal("" + s2[i]);
            list2.add(val);
        }
        list3 = new ArrayList<>();
        for (int i = 0; i < s3.length; i++) {
            StringMyVal val = new StringMyVal();
            val.setmVal("" + s3[i]);
            list3.add(val);
        }

        list5 = new ArrayList<>();
        for (int i = 0; i < s4.length; i++) {
            StringMyVal val = new StringMyVal();
            val.setmVal("" + s4[i]);
            list5.add(val);
        }

        // Pre-fills the loan use with "其它" (Other), so the loan-use check in onViewClicked passes
        // even if the user never opens that dialog.
        centerTv5.setText("其它");

    }

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.cerfication_center_activity;
    }


    @OnClick({R.id.unified_head_back_layout, R.id.cerfication_on_layout1,
            R.id.cerfication_on_layout2, R.id.cerfication_on_layout3, R.id.cerfication_on_layout4,
            R.id.cerfication_on_layout5,
            R.id.certification_center_btn_tv})
    public void onViewClicked(View view) {
        // Dispatches every bound click by view id. The option rows set `flag` before they open the
        // dialog, because the dialog callback reads `flag` only later, when the user confirms.
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.cerfication_on_layout1:
                flag = 1;
                showDialogs(list1);
                break;
            case R.id.cerfication_on_layout2:
                flag = 2;
                showDialogs(list2);
                break;
            case R.id.cerfication_on_layout3:
                flag = 3;
                showDialogs(list3);
                break;
            case R.id.cerfication_on_layout4:
                // The region row does not touch `flag`; the picker's own listener writes straight
                // into centerTv4.
                showPickerView();
                break;

            case R.id.cerfication_on_layout5:
                flag = 5;
                showDialogs(list5);
                break;
            case R.id.certification_center_btn_tv:

                // All values are trimmed before the emptiness checks. The mobile number is not
                // read from the form: CertificationInfo takes it from stored preferences.
                String xmval = centerNameEdit.getText().toString().trim();
                String idCardVal = centerIdCardEdit.getText().toString().trim();
                String jiaoyuval = centerTv1.getText().toString().trim();
                String zhiyeval = centerTv2.getText().toString().trim();
                String workTimeVal = centerTv3.getText().toString().trim();
                String di = centerTv4.getText().toString().trim();
                String detaildi = centerAddressEdit.getText().toString().trim();
                String yongtuval = centerTv5.getText().toString().trim();


                // The checks run top to bottom. The first empty value shows its toast and stops
                // the submit, and only emptiness is checked, not the format.
                if (TextUtils.isEmpty(xmval)) {
                    showShortToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(idCardVal)) {
                    showShortToast("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(jiaoyuval)) {
                    showShortToast("请选择教育程度");
                    return;
                }
                if (TextUtils.isEmpty(zhiyeval)) {
                    showShortToast("请选择职业");
                    return;
                }
                if (TextUtils.isEmpty(workTimeVal)) {
                    showShortToast("请选择当前单位工龄");
                    return;
                }
                if (TextUtils.isEmpty(di)) {
                    showShortToast("请选择居住地址");
                    return;
                }
                if (TextUtils.isEmpty(detaildi)) {
                    showShortToast("请输入详细居住地址");
                    return;
                }
                if (TextUtils.isEmpty(yongtuval)) {
                    showShortToast("请选择贷款用途");
                    return;
                }

                // An empty string is passed for kahangName, and CertificationInfo does not put
                // that parameter into the request map.
                CertificationInfo(xmval, idCardVal, "", jiaoyuval, zhiyeval, workTimeVal,
                        di, detaildi, yongtuval);
                break;

        }
    }

    //弹框
    private void showDialogs(ArrayList<StringMyVal> list) {
        // The bundle carries the option list plus two flags that let the dialog close on back and
        // on an outside tap.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("cerList", list);//传入 选项列表
        bundle.putBoolean("dialog_back", true);//传入 是否可以退出
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);//传入 点击外面可关闭

        // A new dialog is built for each tap. The yes listener is attached right after show() in
        // the same UI-thread call, so it is in place before any tap on the dialog can be handled.
        CerficationDialog mCustomDialog = CerficationDialog.newInstance(CerficationDialog.class, bundle);
        mCustomDialog.show(getSupportFragmentManager(), CerficationDialog.class.getName());
        mCustomDialog.setYesOnclickListener(new CerficationDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String nameVal) {
                // Uses `flag` as it stands when the user confirms. For example, after a tap on
                // layout2, flag is 2 and the chosen text goes to centerTv2.
                switch (flag) {
                    case 1:
                        centerTv1.setText("" + nameVal);
                        break;
                    case 2:
                        centerTv2.setText("" + nameVal);
                        break;
                    case 3:
                        centerTv3.setText("" + nameVal);
                        break;
                    case 5:
                        centerTv5.setText("" + nameVal);
                        break;
                }
            }
        });
    }

    /**
     * Builds the request map and posts it on the API's certification call, then handles the reply
     * on the subscriber.
     */
    private void CertificationInfo(String name, String idCard, String kahangName, String jiaoyu,
                                   String zhiye, String workTime,
                                   String di, String detailDi, String yongtu) {


        // A TreeMap orders entries by key, so both the log line and the submitted map list keys
        // alphabetically, from education to work_time.
        TreeMap<String, String> bean = new TreeMap<>();
        bean.put("real_name", "" + name);
        bean.put("id_num", "" + idCard);
        // The mobile number and user id come from stored preferences, not from the form. The "" +
        // prefix turns the stored value into text, and a null becomes the string "null".
        bean.put("mobile", "" + SharedPrefsUtils.getValue("Dc_New_UserPhone"));
        bean.put("education", "" + jiaoyu);
        bean.put("job", "" + zhiye);
        bean.put("work_time", "" + workTime);
        bean.put("residence", "" + di);
        bean.put("residence_detail", "" + detailDi);
        bean.put("loan_use", "" + yongtu);
        bean.put("user_id", "" + SharedPrefsUtils.getValue("Dc_New_UserId"));

        LogUtils.logd("认证参数：" + bean);

        // The request goes through RxSchedulers.io_main and this.bindToLife before subscribing.
        // MyRxSubscriber gets the context, the progress text "提交中" (Submitting) and true.
        Api.getDefault(1)
                .requestCertificationInfo(
                        Api.getCacheControl(),
                        "6",
                        bean)
                .compose(RxSchedulers.io_main())
                .compose(this.bindToLife())
                .subscribe(new MyRxSubscriber<CertificationEntity>(mContext, "提交中", true) {
                    @Override
                    protected void _onNext(CertificationEntity entity) {
                        // Success requires a non-null entity whose code equals the string "200".
                        // The screen then stores "1" under Dc_New_IS_VIP, shows the server's
                        // message and closes.
                        if (entity != null && "200".equals(entity.getCode())) {
                            SharedPrefsUtils.putValue("Dc_New_IS_VIP", "1");

                            showShortToast("" + entity.getMessage());
                            closeActivity(CertificationCenterActivity.this);
                        } else {
                            // On any other reply the server's message is shown, or "服务器异常" (server
                            // error) when the entity is null.
                            showShortToast(entity == null ? "服务器异常" : "" + entity.getMessage());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //选择地区
    private void showPickerView() {// 弹出选择器
        // The listener gets the three selected indices and joins the names with spaces. For
        // indices (0, 1, 2) the text is options1Items.get(0).getPickerViewText() + " " +
        // options2Items.get(0).get(1) + " " + options3Items.get(0).get(1).get(2). For a city that
        // has only the "" area, the text ends in a trailing space.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(option2)
                        + " " + options3Items.get(options1).get(option2).get(options3);
                centerTv4.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Relies on initJsonData having filled the three aligned lists in initData. If parsing
        // failed they are empty and the picker has nothing to show.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    //解析城市数据
    private void initJsonData() {
        // The text is read through GetJsonDataUtil and turned into JsonBean objects by parseData,
        // then flattened into the picker's second and third levels.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        // options1Items is replaced, but options2Items and options3Items are appended to. They
        // stay aligned only when this runs once, on empty lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city without areas gets one "" entry, so index 0 always exists at the
                    // third level and the picker's three levels keep matching lengths.
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses the text as a JSONArray and maps each element to a JsonBean with Gson. Any exception,
     * such as a non-object element where optJSONObject returns null, stops the loop. The method
     * then returns only the elements parsed so far, which may be an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

}
