/*
 * Runs the three-page main screen: a ViewPager2 holding home, share and mine fragments, steered
 * only by the bottom navigation bar because swiping is turned off. On creation it posts a
 * finish-login event, starts MusicService, and links pager and bar so each follows the other's
 * selection. It registers on EventBus last, so a later logout event closes it. currPosition holds
 * the last page picked from the bar, and the share tab falls back to it.
 */
package com.wb.em.module.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.wb.em.R;
import com.wb.em.base.activity.BaseActivity;
import com.wb.em.base.adapter.Vp2FragmentPagerAdapter;
import com.wb.em.databinding.ActivityMainBinding;
import com.wb.em.module.service.MusicService;
import com.wb.em.module.ui.home.HomeFragment;
import com.wb.em.module.ui.mine.MineFragment;
import com.wb.em.module.ui.mine.team.TeamActivity;
import com.wb.em.module.ui.share.ShareFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * 视图页适配器
     */
    private Vp2FragmentPagerAdapter pagerAdapter;
    /**
     * 当前界面位置
     */
    private int currPosition = 0;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is posted before this activity registers further down, so the activity does not
        // receive its own event.
        EventBus.getDefault().post("ACTION_FINISH_LOGIN");
        pagerAdapter = new Vp2FragmentPagerAdapter(getSupportFragmentManager(), getLifecycle());
        initFragment();

        Intent intent = new Intent(MainActivity.this, MusicService.class);
        startService(intent);

        getVB().viewPage.setAdapter(pagerAdapter);
        // All three pages are kept, so the mine page loads and caches the user as soon as main opens.
        getVB().viewPage.setOffscreenPageLimit(2);
        getVB().viewPage.setUserInputEnabled(false);
        getVB().viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // The bar follows the pager by index, so menu item order must match page order: 0
                // home, 1 share, 2 mine.
                getVB().bottomNavMain.getMenu().getItem(position).setChecked(true);
            }
        });
        getVB().bottomNavMain.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_home) {
                currPosition = 0;
            }
            // The share tab never opens page 1. It re-checks the current page's item, opens
            // TeamActivity and returns false so share stays unselected. Example: on mine (2),
            // tapping share keeps mine checked, and setCurrentItem(2) leaves the pager where it
            // was.
            if (item.getItemId() == R.id.nav_share) {
                getVB().bottomNavMain.getMenu().getItem(currPosition).setChecked(true);
                startActivity(new Intent(MainActivity.this, TeamActivity.class));
            }
            if (item.getItemId() == R.id.nav_mine) {
                currPosition = 2;
            }
            getVB().viewPage.setCurrentItem(currPosition);
            return item.getItemId() != R.id.nav_share;
        });

        //重复点击同一Tab时不做处理
        getVB().bottomNavMain.setOnNavigationItemReselectedListener(item -> {
        });

        EventBus.getDefault().register(this);
    }

    /**
     * The order added here fixes the positions 0, 1 and 2 that the bar and the page callback rely
     * on.
     */
    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ShareFragment());
        fragments.add(new MineFragment());
        pagerAdapter.addFragments(fragments);
    }

    /**
     * This receives every String posted on the default bus. Every value except "ACTION_LOGIN_OUT",
     * the finish-login string included, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(String action) {
        if ("ACTION_LOGIN_OUT".equals(action)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
