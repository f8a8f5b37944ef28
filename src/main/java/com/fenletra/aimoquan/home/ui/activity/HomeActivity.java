package com.fenletra.aimoquan.home.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.common.base.MichatBaseActivity;
import com.fenletra.aimoquan.home.ui.fragment.SessionListFragment;
import com.quatetia.DebugLikeFragment;
import com.quatetia.DebugMeetFragment;
import com.quatetia.DebugMyFragment;

/**
 * The home screen: tabs Meet, Like, Messages and My at the bottom, Meet first. A tab's fragment is
 * made when the tab is first chosen and hidden, not removed, when another is chosen.
 */
public class HomeActivity extends MichatBaseActivity implements View.OnClickListener {
    private static final int[] TAB_IDS = {R.id.tab_meet, R.id.tab_like, R.id.tab_message, R.id.tab_my};
    private static final int TAB_LIKE = 1;
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private int currentTab = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        super.initView();
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && fragments[currentTab] != null) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTabFragment(index);
            transaction.add(R.id.home_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        currentTab = index;
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
    }

    private Fragment newTabFragment(int index) {
        switch (index) {
            case 0:
                return DebugMeetFragment.newInstance();
            case TAB_LIKE:
                return DebugLikeFragment.newInstance();
            case 2:
                return new SessionListFragment();
            default:
                return DebugMyFragment.newInstance();
        }
    }

    /**
     * The likes changed (called from the Meet tab): the Like tab is made anew when it is next
     * chosen, so it shows the likes stored now.
     */
    public void refresh() {
        Fragment like = fragments[TAB_LIKE];
        if (like == null) {
            return;
        }
        fragments[TAB_LIKE] = null;
        getSupportFragmentManager().beginTransaction().remove(like).commit();
    }
}
