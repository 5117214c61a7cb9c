/*
 * Binds the same semicolon-separated country-code strings as CountriesAdapter, with the same flag
 * lookup, uppercase fallback and click handling, but inflates CountriesRowBinding rows. Each tap
 * hands the whole raw string to CountryOnClick.
 */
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

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryVHolder> {

    private final Context context;
    private final List<String> countries;
    private final CountryOnClick countryOnClick;

    public CountryAdapter(Context context, List<String> countries, CountryOnClick countryOnClick) {
        this.context = context;
        this.countries = countries;
        this.countryOnClick = countryOnClick;
    }


    @NonNull
    @Override
    public CountryVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryVHolder(CountriesRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryVHolder holder, int position) {
        String countryCodes = countries.get(position);


        // A null or empty entry gets blank text and a null listener, so a reused holder keeps
        // nothing from its earlier row.
        if (countryCodes != null && !countryCodes.equals("")) {

            // For example, "us;gb" gives two codes, and flags becomes " " + flag("us") + " " +
            // flag("gb").
            String[] arrayCountries = countryCodes.split(";");
            String flags = "";
            for (String arrayCountry : arrayCountries) {
                flags += " " + CountryFlags.getCountryFlagByCountryCode(arrayCountry);
            }
            // The trimmed text is empty only if every lookup returned blank text. In that case the
            // raw codes are shown uppercased, such as "US;GB". A null lookup result is appended as
            // "null", so it does not trigger this fallback.
            if (flags.trim().equalsIgnoreCase("")) {
                holder.binding.categoryRowName.setText(countryCodes.toUpperCase());
            } else {
                holder.binding.categoryRowName.setText(flags);
            }
            // The listener receives the unsplit string, so the callback gets every code of the
            // entry together.
            holder.binder(countryOnClick, countryCodes);

        } else {
            holder.binding.categoryRowName.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder, which does not check for null, is
        // never called.
        if (countries != null && countries.size() > 0)
            return countries.size();
        return 0;
    }

    class CountryVHolder extends RecyclerView.ViewHolder {

        private final CountriesRowBinding binding;

        public CountryVHolder(CountriesRowBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * Setting a new listener replaces the one from the holder's previous binding.
         */
        public void binder(CountryOnClick countryOnClick, String countryCodes) {
            itemView.setOnClickListener(v -> {
                countryOnClick.countryItem(countryCodes);
            });
        }
    }
}
