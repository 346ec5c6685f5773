package com.app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 列表适配器基类：数据是 HashMap 列表，点击条目回调 OnItemClickListener
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    /**
     * The list is stored as passed, not copied. Callers that change it must notify the adapter
     * themselves.
     */
    public ArrayList<HashMap<String, Object>> list;
    protected OnItemClickListener onItemClickListener;

    public BaseAdapter(ArrayList<HashMap<String, Object>> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 创建条目的 ViewBinding
     */
    public abstract ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    /**
     * 绑定条目数据
     */
    public abstract void onBind(ViewBinding binding, HashMap<String, Object> item, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(onCreateBinding(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBind(holder.binding, list.get(position), position);
        // The listener is read when the click happens, so setting it after binding still takes
        // effect.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read again at click time, because the row may have moved since
                // it was bound.
                int at = holder.getAdapterPosition();
                onItemClickListener.onItemClick(v, at, list.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
