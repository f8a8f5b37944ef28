/*
 * Shows users fetched from the server for the current tab, which is "session" until a header entry
 * is chosen. loadList asks HomeService for page 1 of that tab when data is first loaded, when the
 * fragment is shown again, and when an entry is tapped. It refills the one users list in place, so
 * the adapter keeps seeing the same list. Tapping a row asks the server to put that user's session
 * on top and then opens the chat with them. onViewClicked keeps tab and the entries' selected
 * states in step.
 */
package com.fenletra.aimoquan.home.ui.fragment;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.RoundButton;
import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.chat.ChatIntentManager;
import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.home.entity.UserlistInfo;
import com.fenletra.aimoquan.home.params.OtherUserInfoReqParam;
import com.fenletra.aimoquan.home.params.UserlistReqParam;
import com.fenletra.aimoquan.home.service.HomeService;
import com.fenletra.aimoquan.utils.GetUnReadListTopUtils;
import com.fenletra.aimoquan.utils.ToastUtil;
import com.quatetia.MeetRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The Messages tab: the sessions from the server, or one of the header's lists (dynamic,
 * visitor, honey, follow, fans) while its entry is chosen; a notice while notifications are off.
 */
public class SessionListFragment extends BaseFragment {
    private static final String TAB_SESSION = "session";
    /**
     * Parallel to headerEntries: index i here names the list for the view at index i there.
     */
    private static final String[] HEADER_TABS = {"dynamic", "visitor", "honey", "follow", "fans"};

    @BindView(R.id.goto_setting)
    RoundButton gotoSetting;
    @BindView(R.id.tv_persionhint)
    TextView tvPersionhint;
    @BindView(R.id.notice_layout)
    RelativeLayout noticeLayout;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_net)
    LinearLayout llNet;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_visitor)
    TextView tvVisitor;
    @BindView(R.id.tv_honey)
    TextView tvHoney;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;

    private final HomeService homeService = new HomeService();
    /**
     * The adapter holds this very list, so it is only cleared and refilled, never replaced.
     */
    private final List<UserlistInfo> users = new ArrayList<>();
    private MeetRecyclerAdapter adapter;
    private TextView[] headerEntries;
    /**
     * Either TAB_SESSION or one of HEADER_TABS; it is sent as the tab of every request.
     */
    private String tab = TAB_SESSION;

    @Override
    protected int getContentView() {
        return R.layout.fragment_session_list;
    }

    @Override
    protected void initView() {
        webview.setVisibility(View.GONE);
        // Same order as HEADER_TABS, which onViewClicked relies on.
        headerEntries = new TextView[]{tvDynamic, tvVisitor, tvHoney, tvFollow, tvFans};
        adapter = new MeetRecyclerAdapter(getActivity(), users);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                // The position indexes users because the adapter shows that list in the same
                // order.
                param.userid = users.get(position).userid;
                // A null callback means the move to the top is not awaited before the chat opens.
                GetUnReadListTopUtils.getInstance().getUnReadTop(param.userid, null);
                ChatIntentManager.navToMiChatActivity(getActivity(), param);
            }
        });
    }

    @Override
    protected void initData() {
        loadList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the notice goes away once the user turns notifications on in
        // settings and comes back.
        boolean enabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        noticeLayout.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // HomeActivity hides this fragment rather than removing it when another tab is chosen, so
        // showing it again reloads the list here.
        if (!hidden) {
            loadList();
        }
    }

    private void loadList() {
        UserlistReqParam param = new UserlistReqParam();
        param.tab = tab;
        // Always the first page; lasttime stays 0 and the location fields stay null.
        param.page = 1;
        homeService.getUserList(param, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam data) {
                // The answer can arrive after the view is destroyed; getView() is then null and
                // the answer is dropped.
                if (getView() == null) {
                    return;
                }
                llNet.setVisibility(View.GONE);
                users.clear();
                users.addAll(data.dataList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String message) {
                if (getView() == null) {
                    return;
                }
                // The network hint stays visible until a later load succeeds.
                llNet.setVisibility(View.VISIBLE);
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    @OnClick({R.id.goto_setting, R.id.tv_persionhint, R.id.tv_dynamic, R.id.tv_visitor, R.id.tv_honey, R.id.tv_follow, R.id.tv_fans})
    public void onViewClicked(View view) {
        // Only the five header entries match here; goto_setting and tv_persionhint fall through to
        // the settings intent.
        for (int i = 0; i < headerEntries.length; i++) {
            if (headerEntries[i].getId() == view.getId()) {
                // A second tap on the chosen entry goes back to the sessions.
                tab = tab.equals(HEADER_TABS[i]) ? TAB_SESSION : HEADER_TABS[i];
                for (int j = 0; j < headerEntries.length; j++) {
                    // Marks only the entry for the new tab. For example, with tab "visitor",
                    // tapping tvVisitor again sets tab to "session"; that matches no entry, so all
                    // of them are unmarked.
                    headerEntries[j].setSelected(tab.equals(HEADER_TABS[j]));
                }
                loadList();
                return;
            }
        }
        // goto_setting and tv_persionhint open the app's notification settings.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // Tells the settings screen which app's notification settings to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
        startActivity(intent);
    }
}
