package com.fenlator.iptvplayer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlator.iptvplayer.databinding.CountriesRowBinding;
import com.fenlator.iptvplayer.interfaces.CountryOnClick;
import com.fenlator.iptvplayer.utils.CountryFlags;

import java.util.List;

/**
 * Same binding rules as CountriesAdapter, but rows use the CountriesRowBinding layout; values are
 * semicolon-separated country codes.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryVHolder> {

    private final Context context;
    private final List<String> categories;
    private final CountryOnClick categoryOnClick;

    public CountryAdapter(Context context, List<String> categories, CountryOnClick countryOnClick) {
        this.context = context;
        this.categories = categories;
        this.categoryOnClick = countryOnClick;
    }


    @NonNull
    @Override
    public CountryVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryVHolder(CountriesRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryVHolder holder, int position) {
        String category = categories.get(position);


        if (category != null && !category.equals("")) {

            // "us;gb" gives " " + flag(us) + " " + flag(gb); the leading space stays in the shown
            // text.
            String[] arrayCountries = category.split(";");
            String country = "";
            for (String arrayCountry : arrayCountries) {
                country += " " + CountryFlags.getCountryFlagByCountryCode(arrayCountry);
            }
            // If every lookup yields blank text, the raw value is shown upper-cased.
            if (country.trim().equalsIgnoreCase("")) {
                holder.binding.categoryRowName.setText(category.toUpperCase());
            } else {
                holder.binding.categoryRowName.setText(country);
            }
            // The callback gets the unsplit value, not the flags.
            holder.binder(categoryOnClick, category);

        } else {
            holder.binding.categoryRowName.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (categories != null && categories.size() > 0)
            return categories.size();
        return 0;
    }

    class CountryVHolder extends RecyclerView.ViewHolder {

        private final CountriesRowBinding binding;

        public CountryVHolder(CountriesRowBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void binder(CountryOnClick categoryOnClick, String category) {
            itemView.setOnClickListener(v -> {
                categoryOnClick.countryItem(category);
            });
        }
    }
}
