/*
 * Shows the provider list stored through GlobalMethods.setBWCProviders as RecyclerView rows and
 * handles the choice of one provider. The list is taken from GlobalMethods.getBWCProviders() in
 * the constructor. Each row can dial the phone, open the address in maps or select the provider.
 * When the Bundle's SELECT_PROVIDER is 1, selecting saves through the REST client and returns the
 * provider to the calling activity as its result. Otherwise the provider is put on the Member in
 * the Bundle and SelectedProviderFragment is shown.
 */
package com.bradanix.myblue.mobile.android.activities.bwc.step1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.bwc.BlueWellnessJourneyActivity;
import com.bradanix.myblue.mobile.android.activities.bwc.Member;
import com.bradanix.myblue.mobile.android.activities.home.wellness.SelectProviderActivity;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.entity.member.ProviderInfo;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class ProvidersListAdapter extends RecyclerView.Adapter<ProvidersListAdapter.ProvidersHolder> {
    private final ArrayList<ProviderInfo> providers;
    private final Activity context;
    private final Bundle bundle;
    /**
     * Starts at -1, so the first bound row (position 0) animates upward.
     */
    private int lastPosition = -1;

    ProvidersListAdapter(Activity context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        providers = GlobalMethods.getBWCProviders();
    }

    @NonNull
    @Override
    public ProvidersHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ProvidersHolder(inflater.inflate(R.layout.layout_provider_search_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProvidersHolder holder, int position) {
        ProviderInfo providerInfo = providers.get(position);
        holder.providerName.setText(providerInfo.getName());
        holder.providerSpecialityType.setText(providerInfo.getSpecialty());
        holder.providerAddress.setText(providerInfo.getAddress().getFullAddress());
        holder.providerPhone.setText(GlobalMethods.getDashFormattedPhone(providerInfo.getPhone()));
        // The row's moreInfo view is relabelled on each bind and used as the select button.
        holder.selectThisProvider.setText(R.string.select_this_provider);

        if (providerInfo.isExtendedHours()) {
            holder.extHoursIcon.setVisibility(View.VISIBLE);
        } else {
            holder.extHoursIcon.setVisibility(View.GONE);
        }
        setAnimation(holder.itemView, position);

        holder.contactButton.setOnClickListener(v -> GlobalMethods.callPhoneNumber(providerInfo.getPhone(), context));

        // open address in maps when clicked
        holder.addressLayout.setOnClickListener(v -> GlobalMethods.openAddressInMaps(providerInfo.getAddress().getFullAddress(), context));

        holder.selectThisProvider.setOnClickListener(v -> {
            displaySelectedProvider(bundle, providerInfo);
        });
    }

    @Override
    public int getItemCount() {
        return providers.size();
    }

    private void displaySelectedProvider(Bundle bundle, ProviderInfo providerInfo) {
        // SELECT_PROVIDER defaults to 0 when absent, so only an explicit 1 takes the save path.
        // There, the subscriber's effective date picks the endpoint for future-effective members.
        if (bundle.getInt(SelectProviderActivity.SELECT_PROVIDER, 0) == 1) {
            String effectiveDate = BRADANIXRestClient.getBlueSubscriber().getEffectiveDate();
            boolean isFutureEffective = GlobalMethods.isFutureEffective(effectiveDate);
            if (isFutureEffective)
                saveProviderForFutureEffectiveMember(providerInfo);
            else
                saveProviderInfo(providerInfo);
        } else {
            // The Member is read from the Bundle, given the provider, and put back together with
            // PROVIDER_SELECTED_FROM_LIST set to true. The same Bundle goes to
            // SelectedProviderFragment.
            Member member = (Member) bundle.getSerializable(BlueWellnessJourneyActivity.MEMBER_INFO);
            member.getJourneyInfo().setProviderInfo(providerInfo);
            bundle.putSerializable(BlueWellnessJourneyActivity.MEMBER_INFO, member);
            bundle.putBoolean(BlueWellnessJourneyActivity.PROVIDER_SELECTED_FROM_LIST, true);
            SelectedProviderFragment fragment = new SelectedProviderFragment();
            fragment.setArguments(bundle);
            // context must be an AppCompatActivity; otherwise this cast throws ClassCastException.
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            transaction.replace(R.id.frameLayout, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    private void setAnimation(View viewToAnimate, int position) {
        // rows at a later position than the last bound one animate upward
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_go_up);
            viewToAnimate.startAnimation(animation);
        } else { // otherwise the row animates downward
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_go_down);
            viewToAnimate.startAnimation(animation);
        }
        // Records the last bound position, which the next bind compares against.
        lastPosition = position;
    }

    static class ProvidersHolder extends RecyclerView.ViewHolder {
        TextView providerName, providerSpecialityType, providerAddress;
        TextView providerPhone, selectThisProvider;
        ImageView extHoursIcon;
        LinearLayout addressLayout, contactButton;

        ProvidersHolder(View itemView) {
            super(itemView);
            providerName = itemView.findViewById(R.id.providerName);
            providerSpecialityType = itemView.findViewById(R.id.providerSpecialityType);
            addressLayout = itemView.findViewById(R.id.addressLayout);
            providerAddress = itemView.findViewById(R.id.providerAddress);
            contactButton = itemView.findViewById(R.id.contactButton);
            providerPhone = itemView.findViewById(R.id.providerPhone);
            selectThisProvider = itemView.findViewById(R.id.moreInfo);
            extHoursIcon = itemView.findViewById(R.id.extHoursIcon);
        }
    }

    private void saveProviderInfo(ProviderInfo providerInfo) {

        NotifyHelper.showLoading(context);
        BRADANIXRestClient.saveHYProviderInfo(providerInfo, Globals.INDEX, new RestAPICallback(context) {
            @Override
            public void result(Object obj) {
                NotifyHelper.hideLoading();
                JSONObject rootJsonObj = (JSONObject) obj;
                JSONObject root = JSH.getJSONObject(rootJsonObj, "healthyYouProviderResponse");
                // status is compared case-insensitively inside healthyYouProviderResponse.
                // statusMessage is toasted on both outcomes; on success that happens after
                // sendBackProviderInfo has finished the activity.
                if (JSH.getString(root, "status").equalsIgnoreCase("success")) {
                    sendBackProviderInfo(providerInfo);
                }
                NotifyHelper.toast(context, JSH.getString(root, "statusMessage"));
            }

            @Override
            public void failed(int code, String reason) {
                super.failed(code, reason);
                NotifyHelper.hideLoading();
            }
        });
    }

    private void saveProviderForFutureEffectiveMember(ProviderInfo providerInfo) {
        NotifyHelper.showLoading(context);
        BRADANIXRestClient.saveProviderForFutureEffectiveMembers(providerInfo, Globals.INDEX, new RestAPICallback(context) {
            @Override
            public void result(Object obj) {
                NotifyHelper.hideLoading();
                JSONObject rootJsonObj = (JSONObject) obj;
                JSONObject root = JSH.getJSONObject(rootJsonObj, "response");
                String message = JSH.getString(root, "confirmation");
                // Matching the lowercase substring "succes" accepts messages such as "Success" or
                // "Successfully saved"; the confirmation text is toasted either way.
                if (message.toLowerCase().contains("succes"))
                    sendBackProviderInfo(providerInfo);
                NotifyHelper.toast(context, message);
            }

            @Override
            public void failed(int code, String reason) {
                // A 422 failure skips the base class handling; loading is hidden for every code.
                if (code != 422) {
                    super.failed(code, reason);
                }
                NotifyHelper.hideLoading();
            }
        });
    }

    private void sendBackProviderInfo(ProviderInfo providerInfo) {
        // Updates the cached subscriber before returning, then hands the provider back under
        // PROVIDER_INFO with RESULT_OK and finishes the activity.
        saveProviderLocally(providerInfo);
        Intent intent = new Intent();
        intent.putExtra(SelectProviderActivity.PROVIDER_INFO, providerInfo);
        context.setResult(Activity.RESULT_OK, intent);
        context.finish();
    }

    private void saveProviderLocally(ProviderInfo providerInfo) {
        BlueSubscriber blueSubscriber = BRADANIXRestClient.getBlueSubscriber();
        // INDEX "00" updates the subscriber's own provider. Any other index sets the provider on
        // each dependent with that index, and the whole dependents list is set back on the
        // subscriber once per match.
        if (Globals.INDEX.equals("00")) {
            BRADANIXRestClient.subscriber.setProviderInfo(providerInfo);
        } else {
            // The cast assumes getDependents returns an ArrayList.
            ArrayList<BlueDependent> dependents = (ArrayList<BlueDependent>) blueSubscriber.getDependents();
            for (int i = 0; i < dependents.size(); ++i) {
                if (Globals.INDEX.equals(dependents.get(i).getIndex())) {
                    dependents.get(i).setProviderInfo(providerInfo);
                    BRADANIXRestClient.subscriber.setDependents(dependents);
                }
            }
        }
    }
}
