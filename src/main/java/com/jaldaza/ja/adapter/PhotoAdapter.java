/*
 * Grid adapter that shows photo paths. In add mode it also shows one extra "add" cell at the end,
 * but only while there are fewer than maxNum photos. getCount decides whether that cell exists.
 * getView loads either the photo or the add placeholder through Glide and binds taps to the
 * Callback: add comes from the add cell, and delete comes with the tapped index from a photo's
 * delete button. The paths list is the caller's own list, held by reference. In add mode,
 * setCallback must be called before the user taps.
 */
package com.jaldaza.ja.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {
    private Context context;
    private List<String> paths=new ArrayList<>();
    private Callback callback;
    private boolean isAdd;
    private int maxNum;
    public PhotoAdapter(Context context, List<String> paths,boolean isAdd,int maxNum) {
        this.context = context;
        this.paths = paths;
        this.isAdd=isAdd;
        this.maxNum=maxNum;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // For example, with isAdd true and maxNum 9, three paths give 4 cells, the last being the
        // add cell. Nine paths give 9 cells and no add cell.
        if(isAdd){
            if(paths.size()<maxNum){
                return paths.size()+1;
            }else{
                return paths.size();
            }
        }else{
            return paths.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // The position must be below paths.size(). For the add cell the position equals
        // paths.size(), so paths.get would throw.
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Recycled views already carry their holder as a tag, so inflation and binding happen only
        // for new views.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.grid_item_photo,null);
            vh=new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh= (ViewHolder) convertView.getTag();
        }
        if(isAdd){
            // Listeners are set again on every bind because a recycled view may now show a
            // different position.
            vh.ivGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the add cell adds; a tap on a photo does nothing.
                    if (position < paths.size()) return;
                    // Disabling the cell blocks repeated taps while the add flow runs. The next
                    // bind of this view enables it again.
                    v.setEnabled(false);
                    callback.add();
                }
            });
            vh.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.delete(position);
                }
            });
            // Positions below the path count show a photo with its delete button. The position
            // just past the end shows the add placeholder with no delete button.
            if(paths.size()>0&&position<paths.size()){
                Glide.with(context).load(paths.get(position)).into(vh.ivGoods);
                vh.ivDelete.setVisibility(View.VISIBLE);
            }else {
                Glide.with(context).load(R.mipmap.img_addpic2).into(vh.ivGoods);
                vh.ivDelete.setVisibility(View.GONE);
            }
            // Needed because a recycled view may still be disabled from an earlier tap on the add
            // cell.
            vh.ivGoods.setEnabled(true);
        }else{
            // In read-only mode getCount equals paths.size(), so every position is a photo and
            // deleting is hidden.
            vh.ivDelete.setVisibility(View.GONE);
            Glide.with(context).load(paths.get(position)).into(vh.ivGoods);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.iv_delete)
        ImageButton ivDelete;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * delete receives the adapter position, which equals the photo's index in the paths list.
     */
    public interface Callback{
        void add();
        void delete(int position);
    }
}
