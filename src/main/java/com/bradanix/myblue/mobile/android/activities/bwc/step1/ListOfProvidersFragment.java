/*
 * Fragment that shows the provider search criteria and the provider results list. It reads last
 * name, ZIP, city and miles from its arguments under ProviderSearchFragment's keys, and hides each
 * label whose value is null or empty. The count comes from the shared
 * GlobalMethods.getBWCProviders() list. The same argument bundle goes unchanged to
 * ProvidersListAdapter. init must run first, because it binds the views and caches the activity as
 * context.
 */
package com.bradanix.myblue.mobile.android.activities.bwc.step1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

public class ListOfProvidersFragment extends Fragment {

    private TextView provider;
    private TextView city;
    private TextView zip;
    private TextView providersCount;
    private RecyclerView providersList;
    private Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list_of_providers_fragment, container, false);
        // Must come before any label is set, because it assigns the view fields used below.
        init(view);
        String providerLastName = "";
        String distance = "";
        String zipCode = "";
        String cityName = "";

        Bundle bundle = getArguments();
        if (bundle!=null){
            // Bundle.getString returns null for missing keys, so the null checks below cover both
            // absent and empty values.
            providerLastName = bundle.getString(ProviderSearchFragment.PROVIDER_LAST_NAME);
            zipCode = bundle.getString(ProviderSearchFragment.ZIP);
            cityName = bundle.getString(ProviderSearchFragment.CITY);
            distance = bundle.getString(ProviderSearchFragment.MILES);
        }
        if (providerLastName==null || providerLastName.isEmpty()){
            provider.setVisibility(View.GONE);
        }else{
            String name = String.format(getString(R.string.provider_last_name),providerLastName);
            provider.setText(name);
        }
        // Only zipCode decides whether this label is shown. distance is formatted in alongside it,
        // but on its own it never shows or hides the line.
        if (zipCode==null || zipCode.isEmpty()){
            zip.setVisibility(View.GONE);
        }else{
            String zipStr = String.format(getString(R.string.zip),distance,zipCode);
            zip.setText(zipStr);
        }
        if (cityName==null || cityName.isEmpty()){
            city.setVisibility(View.GONE);
        }else{
            String cityStr = String.format(getString(R.string.city),cityName);
            city.setText(cityStr);
        }
        // Counts whatever getBWCProviders returns when the view is created. This count does not
        // change if that list changes later.
        String string = String.format(getString(R.string.providers_count), GlobalMethods.getBWCProviders().size());
        providersCount.setText(string);

        ProvidersListAdapter providersListAdapter = new ProvidersListAdapter(getActivity(), bundle);
        providersList.setLayoutManager(new LinearLayoutManager(context));
        providersList.setAdapter(providersListAdapter);

        return view;
    }

    public void init(View view){
        provider = view.findViewById(R.id.provider);
        city = view.findViewById(R.id.city);
        zip = view.findViewById(R.id.zip);
        providersCount = view.findViewById(R.id.providersCount);
        providersList = view.findViewById(R.id.providersList);
        // Taken during onCreateView, while the fragment is attached, so getActivity returns the
        // host here.
        context = getActivity();
    }
}
