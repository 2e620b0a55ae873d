/*
 * Adapter for the hospital main menu grid built by HospitalMainViewRecycleView. Each item shows
 * its bean's icon through ImageUtil and its name for the current language code. The adapter reads
 * the same list the view fills while parsing, and gives the first item focus whenever it is bound.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

public class HospitalMainViewRecyclerViewAdapter extends RecyclerView.Adapter<HospitalMainViewRecyclerViewAdapter.ViewHolder> {
    private List<HospitalMainViewRecycleView.HospitalMainMenuBean> list;
    private Context ctx;

    public HospitalMainViewRecyclerViewAdapter(Context ctx, List<HospitalMainViewRecycleView.HospitalMainMenuBean> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public HospitalMainViewRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(ctx).inflate(R.layout.hospital_mainview_recyclerview_item, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        // The outer item view is made focusable, while click logging goes on the inner root
        // layout, which is also the view tagged with the position.
        view.setFocusable(true);
        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time, so it gives the item's current
                // position rather than the one at creation.
                Log.i("RecyclerView", "view.getId()" + viewHolder.getAdapterPosition());
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Focus is requested on every bind of position 0, so scrolling that item back into view
        // can move focus to it again.
        if (position == 0) {
            holder.relativeLayout.requestFocus();
        }
        Log.e("adapter", "list.get(i).iconURL" +list.get(position).iconURL);
        ImageUtil.displayImageByGlideNoCache(ctx, list.get(position).iconURL, holder.imageView);
        holder.textView.setText(list.get(position).nameMap.get(Config.getInstance().languageCode));
        // The tag holds the bound position as an Integer for code that reads it back from the
        // clicked layout.
        holder.relativeLayout.setTag(position);
    }

    /**
     * 返回指定位置的item的id
     */
    @Override
    public long getItemId(int position) {

        // The base implementation returns RecyclerView.NO_ID.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.getLayoutManager();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private TextView textView;
        private LinearLayout relativeLayout;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            imageView = (ImageView) view.findViewById(R.id.hospital_mainview_recyclerview_item_image);
            textView = (TextView) view.findViewById(R.id.hospital_mainview_recyclerview_item_text);
            // The view found here must be a LinearLayout, or the cast throws ClassCastException
            // when the holder is created.
            relativeLayout = (LinearLayout) view.findViewById(R.id.hospital_mainview_recyclerview_item_root);
        }

        @Override
        public void onClick(View view) {


        }
    }
}
