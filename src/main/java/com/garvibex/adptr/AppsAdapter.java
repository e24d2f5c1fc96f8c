package com.garvibex.adptr;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.garvibex.models.App_Model;
import com.belvolio.garvibex.R;

import java.util.ArrayList;

/**
 * Custom {@link RecyclerView.Adapter} class for the apps list.
 */
public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppItemVH> {
    /**
     * Callers fill this list directly; getItemCount reads its size, so the adapter must be
     * notified after the list changes or RecyclerView will bind positions that no longer exist.
     */
    public ArrayList<App_Model.App> mApps=new ArrayList<>();
    private final OnListItemClick mOnListItemClick;

    /**
     * Constructor for {@link AppsAdapter} class
     * @param onListItemClick Implementing class of the interface {@link OnListItemClick}
     */
    public AppsAdapter(OnListItemClick onListItemClick) {
        mOnListItemClick=onListItemClick;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public AppItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // still lets the item layout's layout params apply.
        return new AppItemVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_app_item,parent,false));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(@NonNull AppItemVH holder, int position) {
        holder.bindView(position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        return mApps.size();
    }

    /**
     * Custom {@link RecyclerView.ViewHolder} class for item of {@link RecyclerView}.
     */
    public class AppItemVH extends RecyclerView.ViewHolder {
        ImageView appLogo;
        TextView appName;

        public AppItemVH(@NonNull View itemView) {
            super(itemView);
            appLogo=itemView.findViewById(R.id.appLogo);
            appName=itemView.findViewById(R.id.appName);
        }

        /**
         * Method to bind views of the view holder
         * @param position position of the app in the list
         */
        public void bindView(int position) {
            // RecyclerView only passes positions below getItemCount, so this index stays in range
            // while mApps matches what the adapter reported.
            final App_Model.App app=mApps.get(position);
            appName.setText(app.getAppName());
            // Logos are kept out of Glide's disk cache, so once the memory cache misses, each bind
            // loads the URL again.
            RequestOptions options= new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            // Glide.with(appLogo) ties the load to the view's lifecycle. Loading into a recycled
            // holder replaces the request it had before.
            Glide.with(appLogo)
                    .applyDefaultRequestOptions(options)
                    .load(app.getImageUrl())
                    .transition(DrawableTransitionOptions
                    .withCrossFade())
                    .into(appLogo);
            // The listener is set again on every bind so the captured app follows the holder's
            // current position after recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnListItemClick.onAppItemClick(app);
                }
            });
        }
    }

    /**
     * Interface to communicate item click event in {@link RecyclerView} items
     */
    public interface OnListItemClick {

        /**
         * Fired when an item is clicked of the {@link RecyclerView}
         * @param app it passes {@link com.garvibex.models.App_Model.App}
         */
        void onAppItemClick(App_Model.App app);
    }
}
