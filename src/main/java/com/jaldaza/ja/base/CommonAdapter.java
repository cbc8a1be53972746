package com.jaldaza.ja.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Recycler adapter with one item layout for every row; subclasses fill each row in bindHolder.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonHolder> {
    protected Context mContext;
    /**
     * The caller's own list, not a copy: changes to it show after notifyDataSetChanged.
     */
    protected List<T> mDatas;
    protected int mLayoutId;
    private OnItemClickListener mOnItemClickListener;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Parent is given so the item root's layout params apply. RecyclerView attaches the view
        // itself.
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        final CommonHolder holder = new CommonHolder(view);
        // Wired once per holder; the position is read at click time, so a reused row reports its
        // current index in mDatas.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION while a row is being removed or before layout; such clicks are
                // dropped.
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
                    // Consuming the long press keeps a click from following it.
                    return true;
                }
                // Not consumed, so normal click handling goes on.
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        // Only called for positions below getItemCount, so a null mDatas never reaches here.
        bindHolder(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * The layout that rows of this view type inflate: here the one layout of every row.
     */
    protected int getLayoutId(int viewType) {
        // MultiItemAdapter overrides this to give each view type its own layout.
        return mLayoutId;
    }

    /**
     * Fills one row; position is the item's index in mDatas.
     */
    protected abstract void bindHolder(CommonHolder holder, T item, int position);

    /**
     * May be set or replaced after rows exist, because the row handlers read the field on every
     * click.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * view is the row's root view; position indexes the adapter's list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
