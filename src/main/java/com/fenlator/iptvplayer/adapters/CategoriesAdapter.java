/*
 * Shows a list of category name strings in a RecyclerView, one CategoriesRowSmallBinding row per
 * entry, and reports the tapped name to the CategoryOnClick callback. onCreateViewHolder inflates
 * a row, and onBindViewHolder fills it by position and wires the click through the holder's binder
 * method. The constructor stores the caller's list itself rather than a copy, so later edits to it
 * show up only after the caller notifies the adapter.
 */
package com.fenlator.iptvplayer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlator.iptvplayer.databinding.CategoriesRowSmallBinding;
import com.fenlator.iptvplayer.interfaces.CategoryOnClick;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryVHolder> {
    private final Context context;
    private final List<String> categories;
    private final CategoryOnClick categoryOnClick;

    public CategoriesAdapter(Context context, List<String> categories, CategoryOnClick categoryOnClick) {
        this.context = context;
        this.categories = categories;
        this.categoryOnClick = categoryOnClick;

    }


    @NonNull
    @Override
    public CategoryVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryVHolder(CategoriesRowSmallBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryVHolder holder, int position) {
        String category = categories.get(position);
        // Null or empty names are not bound, so such a row is cleared of a reused holder's text
        // and click listener.
        if (category != null && !category.equals("")) {
            holder.binding.categoryRowName.setText(category);
            // The listener captures this category string, so a tap reports the name from the
            // latest bind, whatever the holder's position is now.
            holder.binder(categoryOnClick, category);
        } else {
            holder.binding.categoryRowName.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called and its unguarded
        // get is not reached.
        if (categories != null && categories.size() > 0)
            return categories.size();
        return 0;
    }

    class CategoryVHolder extends RecyclerView.ViewHolder {
        private final CategoriesRowSmallBinding binding;

        public CategoryVHolder(CategoriesRowSmallBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }


        /**
         * setOnClickListener replaces any earlier listener, so rebinding a recycled holder drops
         * the previous category's click.
         */
        public void binder(CategoryOnClick categoryOnClick, String category) {
            itemView.setOnClickListener(v -> {
                categoryOnClick.categoryItem(category);
            });
        }
    }
}
