/*
 * Shows stored liked-user records as list rows. Each row gets its avatar loaded from the record's
 * URL into the row's image view through the image helper, with nickname and signature set as text.
 * The context given to the constructor is kept and passed to every image load.
 */
package com.quatetia;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.utils.rom.GlideLoadUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class DebugLikeAdapter extends BaseQuickAdapter<DebugLikeBean, BaseViewHolder> {
    private final String TAG = getClass().getSimpleName();
    private Context context;

    public DebugLikeAdapter(Context context, @Nullable List<DebugLikeBean> data) {
        super(R.layout.debug_like_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DebugLikeBean item) {
        ImageView iv = helper.getView(R.id.avatar);
        // The reference is dereferenced at once, so the helper receives the same strongly held
        // view as iv.
        WeakReference<ImageView> weak = new WeakReference<>(iv);
        GlideLoadUtil.getInstance().glideLoadNoDefault(context, item.avatar, weak.get());

        helper.setText(R.id.nickname, item.nickname);
        helper.setText(R.id.signature, item.signature);
    }
}
