package com.fenlator.iptvplayer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlator.iptvplayer.databinding.CountriesRowSmallBinding;
import com.fenlator.iptvplayer.interfaces.CountryOnClick;
import com.fenlator.iptvplayer.utils.CountryFlags;

import java.util.List;

/**
 * Each value is a semicolon-separated list of country codes, shown as flags in the small row
 * layout.
 */
public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.CountryVHolder> {

    private final Context context;
    private final List<String> categories;
    private final CountryOnClick categoryOnClick;

    public CountriesAdapter(Context context, List<String> categories, CountryOnClick countryOnClick) {
        this.context = context;
        this.categories = categories;
        this.categoryOnClick = countryOnClick;
    }


    @NonNull
    @Override
    public CountryVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryVHolder(CountriesRowSmallBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryVHolder holder, int position) {
        String category = categories.get(position);
        if (category != null && !category.equals("")) {

            // Every code becomes a flag preceded by a space, e.g. "us;gb" gives " " + flag(us) + "
            // " + flag(gb).
            String[] arrayCountries = category.split(";");
            String country = "";
            for (String arrayCountry : arrayCountries) {
                country += " " + CountryFlags.getCountryFlagByCountryCode(arrayCountry);
            }
            // When every lookup yields blank text, the raw value is shown upper-cased instead.
            if (country.trim().equalsIgnoreCase("")) {
                holder.binding.categoryRowName.setText(category.toUpperCase());
            } else {
                holder.binding.categoryRowName.setText(country);
            }
            // The click passes the original unsplit value, not the flag text.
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

        private final CountriesRowSmallBinding binding;

        public CountryVHolder(CountriesRowSmallBinding itemView) {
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
