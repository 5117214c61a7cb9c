/*
 * Shows category names as tappable rows. onCreateViewHolder inflates a row binding,
 * onBindViewHolder fills it from the list at the row's position and wires a tap to
 * CategoryOnClick.categoryItem with that name, and getItemCount sizes the list. The list is held
 * by reference, so rows show whatever it contains when they are bound.
 */
package com.fenlator.iptvplayer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlator.iptvplayer.databinding.CategoriesRowBinding;
import com.fenlator.iptvplayer.interfaces.CategoryOnClick;

import java.util.List;

/**
 * Same binding rules as CategoriesAdapter, but rows use the CategoriesRowBinding layout.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryVHolder> {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private final Context context;
    private final List<String> categories;
    private final CategoryOnClick categoryOnClick;

    public CategoryAdapter(Context context, List<String> categories, CategoryOnClick categoryOnClick) {
        this.context = context;
        this.categories = categories;
        this.categoryOnClick = categoryOnClick;
    }

    @NonNull
    @Override
    public CategoryVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView adds each row view to the
        // parent itself.
        return new CategoryVHolder(CategoriesRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryVHolder holder, int position) {
        String category = categories.get(position);
        // Null or empty names are not bound, and a reused holder's text and listener are cleared.
        if (category != null && !category.equals("")) {
            holder.binding.categoryRowName.setText(category);
            // The lambda captures this row's name, so a reused holder gets a fresh listener
            // carrying the current name on every bind.
            holder.itemView.setOnClickListener(v -> categoryOnClick.categoryItem(category));
        } else {
            holder.binding.categoryRowName.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return categories == null ? 0 : categories.size();
    }

    static class CategoryVHolder extends RecyclerView.ViewHolder {
        private final CategoriesRowBinding binding;

        CategoryVHolder(CategoriesRowBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
