/*
 * Shows a business contact screen. On start it requests cooperation info, writes the mail and
 * phone into two text views, and stores both in phoneNum and emailNum; an empty value or a non-200
 * response shows placeholder text instead. Tapping the phone row asks for CALL_PHONE, then, if a
 * number is stored, shows a confirm dialog whose yes button starts the call. Tapping the second
 * row shows a dialog whose yes button copies the email to the clipboard. Both values start empty,
 * so taps before the response arrives show no dialog.
 */
package com.calbevio.ui.mine;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.calbevio.R;
import com.calbevio.adapter.BussinCooperRvAdapter;
import com.calbevio.api.Api;
import com.calbevio.base.BaseActivity;
import com.calbevio.entity.CooperateBean;
import com.calbevio.rx.MyRxSubscriber;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.view.dialog.BusinDialog;
import com.calbevio.view.dialog.TelDialog;

import java.util.List;
import java.util.TreeMap;

import rx.functions.Action1;

public class BusinessCooperActivity extends BaseActivity {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_back_close_tv)
    TextView unifiedHeadBackCloseTv;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.tv_wxId222)
    TextView tv_wxId22;
    @BindView(R.id.tv_copy222)
    TextView tv_copy22;
    @BindView(R.id.tv_copy111)
    TextView tv_copy11;
    @BindView(R.id.rv_cooperate)
    RecyclerView rvCooperate;

    /**
     * Set in initView and used by the copy callback, so initView must run before any copy.
     */
    ClipboardManager myClipboard;
    private BussinCooperRvAdapter bussinCooperRvAdapter;

    /**
     * Stays empty until a successful response; each tap handler checks isEmpty and shows nothing
     * while it is empty.
     */
    private String phoneNum = "";
    private String emailNum = "";

    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("商务合作");


        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);


    }

    @Override
    public void initData() {
        getBussinCooperInfo();

    }

    @Override
    public int getLayoutId() {
        return R.layout.busin_cooper_layout;
    }


    /**
     * One handler serves three ids and picks its action by the clicked view's id.
     */
    @OnClick({R.id.unified_head_back_layout, R.id.busin_cooper_phone_layout,R.id.busin_cooper_phone_layout2})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.busin_cooper_phone_layout:
                telMyPhones();//打电话
                break;
            case R.id.busin_cooper_phone_layout2:
                ClipBoardMyEmail(); //复制邮件
                break;
        }
    }

    private void telMyPhones() {

        // The permission result arrives as a boolean, and a denial does nothing. The number is
        // checked only after permission is granted.
        new RxPermissions(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            if (!TextUtils.isEmpty(phoneNum)) {
                                Bundle bundle = new Bundle();
                                // The dialog gets the number through its arguments bundle under
                                // the key "phoneNum".
                                bundle.putString("phoneNum", "" + phoneNum);
                                TelDialog telDialog = TelDialog.newInstance(TelDialog.class, bundle);
                                telDialog.show(getSupportFragmentManager(), TelDialog.class.getName());
                                // The listener is attached after show. The stored number is read
                                // when yes is pressed, not when the dialog opens.
                                telDialog.setYesOnclickListener(new TelDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {

                                        // ACTION_CALL places the call directly, which is why
                                        // CALL_PHONE is requested first.
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        // For example, a phoneNum of "12345" gives the URI
                                        // "tel:12345".
                                        Uri data = Uri.parse("tel:" + phoneNum);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                });


                            }

                        }
                    }
                });


    }


    private void ClipBoardMyEmail() {

        // No dialog opens until a successful response has stored an email.
        if (!TextUtils.isEmpty(emailNum)) {

            Bundle bundle = new Bundle();
            bundle.putString("emailNum", "" + emailNum);
            BusinDialog businDialog = BusinDialog.newInstance(BusinDialog.class, bundle);
            businDialog.show(getSupportFragmentManager(), BusinDialog.class.getName());

            businDialog.setYesOnclickListener(new BusinDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    ClipData myClip;
                    String text = "" + emailNum;
                    // Makes a plain-text clip labelled "text" holding the email; setting it
                    // replaces the current clipboard content.
                    myClip = ClipData.newPlainText("text", text);
                    myClipboard.setPrimaryClip(myClip);
                }
            });

        }


    }


    private void getBussinCooperInfo() {
        TreeMap<String, String> params = new TreeMap<>();
        Api.getDefault(1)
                .requestBusinessCooper(Api.getCacheControl(), "6", params)
                .compose(RxSchedulers.<CooperateBean>io_main())
                .compose(this.<CooperateBean>bindToLife())
                .subscribe(new MyRxSubscriber<CooperateBean>(mContext, "加载中", true) {
                    @Override
                    protected void _onNext(CooperateBean responseBody) {


                        // The null check guards getCode, and only an exact "200" string counts as
                        // success.
                        if (responseBody != null && "200".equals(responseBody.getCode())) {

                            CooperateBean.DataBean data = responseBody.getData();

                            // Concatenating with "" makes a String of each value before the
                            // emptiness checks.
                            String mail = "" + data.getMail();
                            String phone = "" + data.getPhone();


                            if(!TextUtils.isEmpty(mail)){
                                tv_copy22.setText("" + mail);
                            }else{
                                tv_copy22.setText("暂无");
                            }

                            if(!TextUtils.isEmpty(phone)){
                                tv_copy11.setText("" + phone);
                            }else{
                                tv_copy11.setText("暂无");
                            }

                            // Stored for later taps. A non-200 response leaves any earlier values
                            // unchanged.
                            phoneNum = "" + data.getPhone();
                            emailNum = "" + data.getMail();


                        } else {
                            // Both rows show the placeholder when the response fails its check.
                            tv_copy22.setText("暂无");
                            tv_copy11.setText("暂无");

                        }


                    }


                    @Override
                    protected void _onError(String message) {

                    }
                });


    }


    /**
     * Fills the adapter one page at a time. A refresh replaces the list; otherwise only a
     * non-empty page is appended. A null list counts as size 0.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            bussinCooperRvAdapter.setNewData(data);
        } else {
            if (size > 0) {
                bussinCooperRvAdapter.addData(data);
            }
        }
        // A page smaller than 6 ends loading. For example, a refresh with 4 items calls
        // loadMoreEnd(true), while appending exactly 6 calls loadMoreComplete so more can load.
        if (size < 6) {
            bussinCooperRvAdapter.loadMoreEnd(isRefresh);
        } else {
            bussinCooperRvAdapter.loadMoreComplete();
        }
    }
}
