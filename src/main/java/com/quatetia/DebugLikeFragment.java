/*
 * Shows the users saved in the local like table as a vertical list, reading the rows in pages of
 * LIMIT. offset counts the rows already read, and likeBeanList is the same list object the adapter
 * displays, so each page is appended in place and then the adapter is notified. A page is read on
 * the first data load, when a scroll comes to rest on the last row, and after a pull to refresh;
 * the refresh resets offset and empties the list first. Tapping a row opens chat with that row's
 * userId.
 */
package com.quatetia;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mm.framework.base.BaseFragment;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.chat.ChatIntentManager;
import com.fenletra.aimoquan.home.params.OtherUserInfoReqParam;
import com.fenletra.aimoquan.utils.GetUnReadListTopUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * debug-like-Fragment
 *
 */

public class DebugLikeFragment extends BaseFragment {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Maximum rows read per query.
     */
    private static final int LIMIT = 10;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    @BindView(R.id.noLike)
    public View noLike;

    private DebugLikeAdapter debugLikeAdapter;
    private List<DebugLikeBean> likeBeanList;

    /**
     * Rows read so far; it becomes the OFFSET of the next query.
     */
    private int offset = 0;

    @Override
    protected int getContentView() {
        return R.layout.debug_like_layout;
    }

    @Override
    protected void initView() {
        setRefresh();
        setRecyclerView();
    }

    @Override
    protected void initData() {
        // getLikeData uses the list and adapter that setRecyclerView creates in initView.
        getLikeData();
    }

    private void setRecyclerView() {
        likeBeanList = new ArrayList<>();
        debugLikeAdapter = new DebugLikeAdapter(getActivity(), likeBeanList);
        recyclerView.setAdapter(debugLikeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        debugLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes likeBeanList directly because that list is the adapter's own
                // data.
                DebugLikeBean debugLikeBean = likeBeanList.get(position);
                navToMiChatActivity(debugLikeBean.userId);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();

                // A page loads only when scrolling stops with the last row visible and at least
                // one child showing. For example, with 10 rows loaded a stop at position 9 queries
                // from offset 10. If no rows are left, offset stays the same, and every later stop
                // at the bottom runs that query again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItemPosition == totalItemCount - 1 && visibleItemCount > 0) {
                    // 到达底部，上拉加载更多功能
                    getLikeData();
                }
            }
        });

    }

    /**
     * get like local data from sqlite
     */
    public void getLikeData() {
        // The query runs on the calling thread between showing and hiding the refresh spinner.
        refresh.setRefreshing(true);
        List<DebugLikeBean> list = SQLite.select()
                .from(DebugLikeBean.class)
                .offset(offset)
                .limit(LIMIT)
                .queryList();
        // offset moves by the rows actually returned; a last page of 3 rows moves it from 20 to
        // 23.
        offset += list.size();
        likeBeanList.addAll(list);
        debugLikeAdapter.notifyDataSetChanged();
        // The choice depends on the total loaded, not on this page, so an empty later page keeps
        // the list visible.
        if (likeBeanList.size() > 0) {
            noLike.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noLike.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        refresh.setRefreshing(false);
    }


    private void setRefresh() {
        refresh.setColorSchemeColors(Color.rgb(118, 39, 251));
        refresh.setRefreshing(true);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both resets must come before getLikeData, or the reload would skip rows or
                // append duplicates to the old ones.
                offset = 0;
                likeBeanList.clear();
                getLikeData();
            }
        });
    }

    private void navToMiChatActivity(String userId) {
        OtherUserInfoReqParam infoReqparam = new OtherUserInfoReqParam();
        infoReqparam.userid = userId;
        GetUnReadListTopUtils.getInstance().getUnReadTop(userId, null);
        ChatIntentManager.navToMiChatActivity(getActivity(), infoReqparam);
    }

    public static DebugLikeFragment newInstance() {
        DebugLikeFragment debugLikeFragment = new DebugLikeFragment();
        return debugLikeFragment;
    }

}
