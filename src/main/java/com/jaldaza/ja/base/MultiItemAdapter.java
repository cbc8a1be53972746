package com.jaldaza.ja.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Recycler adapter whose rows may use different layouts, chosen by a MultiItemTypeSupport.
 */
public abstract class MultiItemAdapter<T> extends RecyclerView.Adapter<CommonHolder> {
    protected Context mContext;
    /**
     * The caller's own list, not a copy: changes to it show after notifyDataSetChanged.
     */
    protected List<T> mDatas;
    protected MultiItemTypeSupport<T> mMultiItemTypeSupport;
    private OnItemClickListener mOnItemClickListener;

    public MultiItemAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        this.mContext = context;
        this.mDatas = datas;
        this.mMultiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        return mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position));
    }

    @NonNull
    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = mMultiItemTypeSupport.getLayoutId(viewType);
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        final CommonHolder holder = new CommonHolder(view);
        // The position is read at click time, so a reused row reports its current index.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemLongClick(v, position);
                    return true;
                }
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        bindHolder(holder, mDatas.get(position), holder.getItemViewType());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Fills one row. The third argument is the row's view type, not its position.
     */
    protected abstract void bindHolder(CommonHolder holder, T data, int itemType);

    /**
     * Spelled with a lower-case "i", as HomeFragment calls it.
     */
    public void setOnitemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void onItemLongClick(View view, int pos);
    }
}
