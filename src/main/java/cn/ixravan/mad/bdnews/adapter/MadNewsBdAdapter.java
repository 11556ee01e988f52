/*
 * Feeds a RecyclerView from a list of Baidu content items, picking one of three row layouts for
 * each item from its material type and image counts. getItemViewType sorts an item into a layout
 * code, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * holder, reports an impression and sends clicks back to the item. loadMoreData appends,
 * refreshData replaces and removeBaiDuAdItem drops one entry, and each notifies the RecyclerView
 * so its positions match nrAdList.
 */
package cn.ixravan.mad.bdnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixravan.mad.bdnews.holder.AbstractViewHolder;
import cn.ixravan.mad.bdnews.holder.OnePicViewHolder;
import cn.ixravan.mad.bdnews.holder.ThreePicsViewHolder;
import cn.ixravan.mad.bdnews.holder.VideoViewHolder;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.extend.glasses.R;

import java.util.ArrayList;
import java.util.List;

public class MadNewsBdAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
    /**
     * These codes are shared by getItemViewType, which returns them, and onCreateViewHolder, which
     * switches on them.
     */
    public static final int THREE_PIC_LAYOUT = 0;  //三图样式
    public static final int VIDEO_LAYOUT = 1;      //视频样式
    public static final int ONE_PIC_LAYOUT = 2;    //单图样式

    public LayoutInflater inflater;
    /**
     * Backing list for every position the adapter reports; only the three data methods change it.
     */
    private final List<IBasicCPUData> nrAdList = new ArrayList<>();

    public MadNewsBdAdapter(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return nrAdList.size();
    }

    @Override
    public int getItemViewType(int position) {

        IBasicCPUData basicCPUData = nrAdList.get(position);
        String materialType = basicCPUData.getType();

        // Stays -1 when no branch matches, for example a non-video item with two URLs in each
        // list; onCreateViewHolder's default then gives it the one-picture layout.
        int type = -1;
        List<String> imageUrls = basicCPUData.getImageUrls();
        List<String> smallImageUrls = basicCPUData.getSmallImageUrls();

        // The video check comes first, so a video item that also has three or more images still
        // gets the video layout.
        if (materialType.equals("video")) {
            type = VIDEO_LAYOUT;
        } else if (smallImageUrls != null && smallImageUrls.size() >= 3 || imageUrls != null && imageUrls.size() >= 3) {
            type = THREE_PIC_LAYOUT;
        } else if (smallImageUrls != null && smallImageUrls.size() == 1 || imageUrls != null && imageUrls.size() == 1) {
            type = ONE_PIC_LAYOUT;
        }
        return type;
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData(List<IBasicCPUData> basicCPUDataList) {
        // A null or empty batch is ignored, leaving the list and the view unchanged.
        if (null != basicCPUDataList && basicCPUDataList.size() > 0) {
            nrAdList.addAll(basicCPUDataList);
            this.notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<IBasicCPUData> basicCPUDataList) {
        // An empty result keeps the old items on screen instead of clearing them.
        if (null != basicCPUDataList && basicCPUDataList.size() > 0) {
            nrAdList.clear();
            nrAdList.addAll(basicCPUDataList);
            this.notifyDataSetChanged();
        }
    }

    public void removeBaiDuAdItem(int pos) {
        // pos must be a valid index or remove throws; notifyItemRemoved shifts only the rows after
        // it rather than redrawing everything.
        nrAdList.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull final AbstractViewHolder holder, int position) {

        final IBasicCPUData basicCPUData = nrAdList.get(position);
        holder.initWidgetWithData(basicCPUData);
        holder.setAttribute(-1, 18);
        // This runs on every bind, so a recycled row that is bound again reports another
        // impression.
        basicCPUData.onImpression(holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time instead of using the captured position,
                // because removals shift rows; a negative value means the holder is no longer tied
                // to an item, and the click is dropped.
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                nrAdList.get(holder.getAdapterPosition()).handleClick(view);
            }
        });
    }

    /**
     * 不同类型数据显示不同布局
     */
    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case THREE_PIC_LAYOUT:
                view = inflater.inflate(R.layout.mad_cpu_item_threepics, parent, false);
                return new ThreePicsViewHolder(view);
            case VIDEO_LAYOUT:
                view = inflater.inflate(R.layout.mad_cpu_item_video2, parent, false);
                return new VideoViewHolder(view);
            // default falls through into ONE_PIC_LAYOUT, so the -1 from getItemViewType also gets
            // the one-picture row.
            default:
            case ONE_PIC_LAYOUT:
                view = inflater.inflate(R.layout.mad_cpu_item_onepic, parent, false);
                return new OnePicViewHolder(view);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when any earlier item is removed.
        return position;
    }
}
