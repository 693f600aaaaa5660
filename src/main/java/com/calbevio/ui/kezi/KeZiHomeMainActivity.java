/*
 * Hosts a bottom tab bar whose three radio buttons swap three fragments inside one FrameLayout
 * container. initView adds the main fragment directly and checks the first tab. Later tab taps
 * create each fragment once, on first use, then hide the visible fragment and either add or show
 * the chosen one, so a fragment and its views survive while another tab is shown. currentFragment
 * is the shared record of which fragment is visible: switchContent compares against it and does
 * nothing until mainhomeOnClick has set it. initData separately asks the user for a batch of
 * runtime permissions.
 */
package com.calbevio.ui.kezi;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.calbevio.R;
import com.calbevio.base.BaseActivity;
import com.calbevio.ui.kezi.fragment.KeZiMainFragment;
import com.calbevio.ui.kezi.fragment.KeZiMineFragment;
import com.calbevio.ui.kezi.fragment.KeZiToolFragment;

import rx.functions.Action1;

public class KeZiHomeMainActivity extends BaseActivity {

    @BindView(R.id.main_tabbar1)
    RadioButton mainTabbar1;
    @BindView(R.id.main_tabbar4)
    RadioButton mainTabbar4;
    @BindView(R.id.main_tabbar5)
    RadioButton mainTabbar5;
    @BindView(R.id.kezi_home_main_bottom_relat)
    LinearLayout keziHomeMainBottomRelat;
    @BindView(R.id.kezi_homepage_main_fragments)
    FrameLayout keziHomepageMainFragments;

    /**
     * Assigned in initView, so both mainhomeOnClick and switchContent depend on initView having
     * run first.
     */
    private FragmentManager fragmentManager;
    /**
     * The fragment now visible in the container; null until mainhomeOnClick runs, and compared by
     * identity in switchContent.
     */
    private Fragment currentFragment;
    private KeZiMainFragment keZiMainFragment;
    private KeZiToolFragment keZiToolFragment;
    private KeZiMineFragment keZiMineFragment;

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // Created here, before any click, so the tab-1 branch in onViewClicked normally finds it
        // already non-null and reuses this same instance.
        keZiMainFragment = new KeZiMainFragment();
        mainhomeOnClick(keZiMainFragment);
    }

    @Override
    public void initData() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single Boolean for the whole batch, true only when every listed
        // permission is granted.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.kezi_home_activity;
    }

    @Override
    protected void initInjector() {

    }


    /**
     * Each tab creates its fragment at most once and keeps it in a field, so tapping a tab again
     * reuses the instance instead of building a new one; tapping the tab already shown reaches
     * switchContent with the current fragment and changes nothing.
     */
    @OnClick({R.id.main_tabbar1, R.id.main_tabbar4, R.id.main_tabbar5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_tabbar1:
                if (keZiMainFragment == null) {
                    keZiMainFragment = new KeZiMainFragment();
                }
                switchContent(keZiMainFragment);
                break;
            case R.id.main_tabbar4:
                if (keZiToolFragment == null) {
                    keZiToolFragment = new KeZiToolFragment();
                }
                switchContent(keZiToolFragment);
                break;
            case R.id.main_tabbar5:
                if (keZiMineFragment == null) {
                    keZiMineFragment = new KeZiMineFragment();
                }
                switchContent(keZiMineFragment);
                break;
        }
    }

    /**
     * Adds without hiding anything, so it suits only the first fragment; a second call would put
     * another visible fragment on top of the first in the same container. It uses commit(), which
     * throws if run after the activity state is saved.
     */
    public void mainhomeOnClick(Fragment to) {
        mainTabbar1.setChecked(true);
        fragmentManager.beginTransaction().add(R.id.kezi_homepage_main_fragments, to).commit();
        currentFragment = to;
    }

    /**
     * 碎片切换方法
     */
    public void switchContent(Fragment to) {
        // Before mainhomeOnClick has run there is nothing to hide, so the switch is skipped.
        if (currentFragment == null) {
            return;
        }
        if (currentFragment != to) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // isAdded decides between the two paths: the first visit to a tab adds its fragment,
            // and every later visit only shows it again.
            if (!to.isAdded()) {
                //先隐藏当前的碎片，再添加新碎片
                transaction.hide(currentFragment)
                        .add(R.id.kezi_homepage_main_fragments, to)
                        .commitAllowingStateLoss();
            } else {
                //先隐藏当前的碎片，再显示下一个碎片
                transaction.hide(currentFragment).show(to).commitAllowingStateLoss();
            }
            // Updated once the transaction is committed, so the next switch hides this fragment.
            // commitAllowingStateLoss does not throw after state is saved, but that change can be
            // lost if the activity is restored.
            currentFragment = to;
        }
    }

}
