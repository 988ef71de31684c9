package com.torteren.aboutwine.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over a caller-owned list: subclasses give the item layout and fill each row.
 * Fields are private so they never hide the caller's names inside anonymous subclasses.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context mAdapterContext;
    /**
     * Kept by reference: the caller changes this list and notifies the adapter itself. A null list
     * counts as empty.
     */
    private final List<T> mAdapterItems;

    public BaseRVAdapter(Context context, List<T> list) {
        this.mAdapterContext = context;
        this.mAdapterItems = list;
    }

    /**
     * viewType comes from getItemViewType, which is 0 unless a subclass overrides it.
     */
    public abstract int getLayoutId(int viewType);

    public abstract void onBind(BaseViewHolder holder, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null context falls back to the parent's.
        Context ctx = mAdapterContext != null ? mAdapterContext : parent.getContext();
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(ctx).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBind(holder, position);
    }

    @Override
    public int getItemCount() {
        return mAdapterItems == null ? 0 : mAdapterItems.size();
    }
}
