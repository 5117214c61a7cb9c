/*
 * Lists country entries in a RecyclerView, where each entry is a string of country codes joined by
 * semicolons, and passes that whole string to CountryOnClick when its row is tapped.
 * onBindViewHolder looks up a flag for each code through CountryFlags and shows the joined flags.
 * It falls back to the uppercased codes when every lookup gives blank text. Rows use
 * CountriesRowSmallBinding.
 */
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

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.CountryVHolder> {

    private final Context context;
    private final List<String> countries;
    private final CountryOnClick countryOnClick;

    public CountriesAdapter(Context context, List<String> countries, CountryOnClick countryOnClick) {
        this.context = context;
        this.countries = countries;
        this.countryOnClick = countryOnClick;
    }


    @NonNull
    @Override
    public CountryVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryVHolder(CountriesRowSmallBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryVHolder holder, int position) {
        String countryCodes = countries.get(position);
        // Null or empty entries are shown blank and get no click listener, which clears what a
        // recycled holder carried.
        if (countryCodes != null && !countryCodes.equals("")) {

            // For example, "th;la" splits into "th" and "la", and the loop builds " " + flag("th")
            // + " " + flag("la"), each piece preceded by a space.
            String[] arrayCountries = countryCodes.split(";");
            String flags = "";
            for (String arrayCountry : arrayCountries) {
                flags += " " + CountryFlags.getCountryFlagByCountryCode(arrayCountry);
            }
            // trim drops the joining spaces, so the fallback applies only when every lookup adds
            // nothing but whitespace. A null lookup result is appended as the text "null" and does
            // not count as blank.
            if (flags.trim().equalsIgnoreCase("")) {
                holder.binding.categoryRowName.setText(countryCodes.toUpperCase());
            } else {
                holder.binding.categoryRowName.setText(flags);
            }
            // The click reports the full unsplit string, such as "th;la", not a single code.
            holder.binder(countryOnClick, countryCodes);
        } else {
            holder.binding.categoryRowName.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the unguarded get in onBindViewHolder is never reached.
        if (countries != null && countries.size() > 0)
            return countries.size();
        return 0;
    }

    class CountryVHolder extends RecyclerView.ViewHolder {

        private final CountriesRowSmallBinding binding;

        public CountryVHolder(CountriesRowSmallBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void binder(CountryOnClick countryOnClick, String countryCodes) {
            itemView.setOnClickListener(v -> {
                countryOnClick.countryItem(countryCodes);
            });
        }
    }
}
