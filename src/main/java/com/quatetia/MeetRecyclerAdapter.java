/*
 * A BaseQuickAdapter that fills each R.layout.meet_photo_item row from a UserlistInfo: the photo
 * is loaded from headpho, and the row shows its rank, the nickname, a gender-and-age line and the
 * signature text.
 */
package com.quatetia;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.home.entity.UserlistInfo;
import com.fenletra.aimoquan.utils.rom.GlideLoadUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class MeetRecyclerAdapter extends BaseQuickAdapter<UserlistInfo, BaseViewHolder> {
    private final String TAG = getClass().getSimpleName();
    private Context context;

    public MeetRecyclerAdapter(Context context, @Nullable List<UserlistInfo> data) {
        super(R.layout.meet_photo_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserlistInfo item) {
        ImageView photo = holder.getView(R.id.photo);
        WeakReference<ImageView> imageViewWeakReference = new WeakReference<ImageView>(photo);
        GlideLoadUtil.getInstance().glideLoadNoDefault(context, item.headpho, imageViewWeakReference.get());


        // getAdapterPosition is zero-based, so the first row shows 1: 0 + 1 is added as numbers
        // first and only then joined with "" to give "1". A row no longer in the adapter reports
        // -1 and would show 0.
        int num = holder.getAdapterPosition();
        holder.setText(R.id.num, num + 1 + "");
        holder.setText(R.id.nickname, item.nickname);
        // "2" gives 女, "1" gives 男, anything else or none gives nothing. Only null age is skipped,
        // so an empty age leaves a trailing comma, as in "女,".
        StringBuilder sb = new StringBuilder();
        if ("2".equals(item.gender)) {
            sb.append("女");
        } else if ("1".equals(item.gender)) {
            sb.append("男");
        }
        if (item.age != null) {
            sb.append(",").append(item.age);
        }
        holder.setText(R.id.sexAge, sb.toString());
        // A null memotext is passed on as is, so the signature view's handling of null decides
        // what the row shows.
        holder.setText(R.id.signature, item.memotext);
    }
}
