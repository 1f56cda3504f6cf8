/*
 * Gives callers typed access to the 36 child views of the selected-provider layout plus its
 * ScrollView root, so they can read and change them without their own id lookups. Both inflate
 * overloads inflate the layout, optionally attach it, and then delegate to bind. bind walks all 36
 * ids in a fixed order and stops at the first one it cannot find, reporting that id in an
 * exception. Only when every lookup succeeds does it pass the views to the private constructor.
 * The views fall into an unsuffixed address, phone and provider set, a blueHealth set in which
 * each view has a twin ending in 2, and a group of radio buttons with one RadioGroup.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutSelectedProviderFragmentBinding implements ViewBinding {
    /**
     * Root of the layout; the cast in bind fixes its type, so the layout's top element must be a
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The leading capital comes straight from the id R.id.LiveInTriCountyArea used in bind.
     */
    @NonNull
    public final RadioButton LiveInTriCountyArea;

    /**
     * The plain address, phone and provider fields form one set of views, separate from the
     * blueHealth fields below, and bind requires both sets.
     */
    @NonNull
    public final TextView address;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final TextView blueHealthAddress;

    /**
     * Each blueHealth view has a twin ending in 2 with its own id. Both are required, so a layout
     * holding only one copy fails in bind.
     */
    @NonNull
    public final TextView blueHealthAddress2;

    @NonNull
    public final LinearLayout blueHealthAddressLayout;

    @NonNull
    public final LinearLayout blueHealthAddressLayout2;

    @NonNull
    public final LinearLayout blueHealthPhoneLayout;

    @NonNull
    public final LinearLayout blueHealthPhoneLayout2;

    @NonNull
    public final TextView blueHealthPhoneNumber;

    @NonNull
    public final TextView blueHealthPhoneNumber2;

    @NonNull
    public final LinearLayout blueHealthProviderLayout;

    @NonNull
    public final LinearLayout blueHealthProviderLayout2;

    @NonNull
    public final TextView blueHealthProviderName;

    @NonNull
    public final TextView blueHealthProviderName2;

    @NonNull
    public final TextView blueHealthSpecialtyType;

    @NonNull
    public final TextView blueHealthSpecialtyType2;

    @NonNull
    public final RadioButton bpcSearch;

    @NonNull
    public final RadioButton currentProvider;

    @NonNull
    public final RadioButton hySearch;

    @NonNull
    public final TextView noProvider;

    /**
     * The only RadioGroup among the fields; the selection controls around it are declared as
     * RadioButton.
     */
    @NonNull
    public final RadioGroup notLiveIn;

    @NonNull
    public final RadioButton notLiveInJackson;

    @NonNull
    public final RadioButton notLiveInMS;

    @NonNull
    public final RadioButton notLiveInUS;

    @NonNull
    public final RadioButton pediatricSearch;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final TextView phoneNumber;

    @NonNull
    public final LinearLayout providerInfoLayout;

    @NonNull
    public final TextView providerName;

    /**
     * The only Button field; the view under this id must be a Button or a subclass, or the typed
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button saveAndContinue;

    @NonNull
    public final RadioButton selectBlueHealthBaptist;

    /**
     * Typed as TextView, unlike selectBlueHealthBaptist above, which is a RadioButton; the two are
     * looked up under separate ids.
     */
    @NonNull
    public final TextView selectBlueHealthBaptistSelect;

    @NonNull
    public final TextView specialtyType;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    private LayoutSelectedProviderFragmentBinding(@NonNull ScrollView rootView,
                                                  @NonNull RadioButton LiveInTriCountyArea, @NonNull TextView address,
                                                  @NonNull LinearLayout addressLayout, @NonNull TextView blueHealthAddress,
                                                  @NonNull TextView blueHealthAddress2,
                                                  @NonNull LinearLayout blueHealthAddressLayout,
                                                  @NonNull LinearLayout blueHealthAddressLayout2,
                                                  @NonNull LinearLayout blueHealthPhoneLayout,
                                                  @NonNull LinearLayout blueHealthPhoneLayout2,
                                                  @NonNull TextView blueHealthPhoneNumber,
                                                  @NonNull TextView blueHealthPhoneNumber2,
                                                  @NonNull LinearLayout blueHealthProviderLayout,
                                                  @NonNull LinearLayout blueHealthProviderLayout2,
                                                  @NonNull TextView blueHealthProviderName,
                                                  @NonNull TextView blueHealthProviderName2,
                                                  @NonNull TextView blueHealthSpecialtyType,
                                                  @NonNull TextView blueHealthSpecialtyType2,
                                                  @NonNull RadioButton bpcSearch,
                                                  @NonNull RadioButton currentProvider,
                                                  @NonNull RadioButton hySearch,
                                                  @NonNull TextView noProvider, @NonNull RadioGroup notLiveIn,
                                                  @NonNull RadioButton notLiveInJackson,
                                                  @NonNull RadioButton notLiveInMS,
                                                  @NonNull RadioButton notLiveInUS,
                                                  @NonNull RadioButton pediatricSearch,
                                                  @NonNull LinearLayout phoneLayout, @NonNull TextView phoneNumber,
                                                  @NonNull LinearLayout providerInfoLayout,
                                                  @NonNull TextView providerName, @NonNull Button saveAndContinue,
                                                  @NonNull RadioButton selectBlueHealthBaptist,
                                                  @NonNull TextView selectBlueHealthBaptistSelect,
                                                  @NonNull TextView specialtyType, @NonNull TextView text,
                                                  @NonNull TextView title) {
        // Only stores references and modifies no view, so initial text, visibility and checked
        // state all come from the layout itself.
        this.rootView = rootView;
        this.LiveInTriCountyArea = LiveInTriCountyArea;
        this.address = address;
        this.addressLayout = addressLayout;
        this.blueHealthAddress = blueHealthAddress;
        this.blueHealthAddress2 = blueHealthAddress2;
        this.blueHealthAddressLayout = blueHealthAddressLayout;
        this.blueHealthAddressLayout2 = blueHealthAddressLayout2;
        this.blueHealthPhoneLayout = blueHealthPhoneLayout;
        this.blueHealthPhoneLayout2 = blueHealthPhoneLayout2;
        this.blueHealthPhoneNumber = blueHealthPhoneNumber;
        this.blueHealthPhoneNumber2 = blueHealthPhoneNumber2;
        this.blueHealthProviderLayout = blueHealthProviderLayout;
        this.blueHealthProviderLayout2 = blueHealthProviderLayout2;
        this.blueHealthProviderName = blueHealthProviderName;
        this.blueHealthProviderName2 = blueHealthProviderName2;
        this.blueHealthSpecialtyType = blueHealthSpecialtyType;
        this.blueHealthSpecialtyType2 = blueHealthSpecialtyType2;
        this.bpcSearch = bpcSearch;
        this.currentProvider = currentProvider;
        this.hySearch = hySearch;
        this.noProvider = noProvider;
        this.notLiveIn = notLiveIn;
        this.notLiveInJackson = notLiveInJackson;
        this.notLiveInMS = notLiveInMS;
        this.notLiveInUS = notLiveInUS;
        this.pediatricSearch = pediatricSearch;
        this.phoneLayout = phoneLayout;
        this.phoneNumber = phoneNumber;
        this.providerInfoLayout = providerInfoLayout;
        this.providerName = providerName;
        this.saveAndContinue = saveAndContinue;
        this.selectBlueHealthBaptist = selectBlueHealthBaptist;
        this.selectBlueHealthBaptistSelect = selectBlueHealthBaptistSelect;
        this.specialtyType = specialtyType;
        this.text = text;
        this.title = title;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach: the root comes back detached, and without a parent the inflater
     * builds no layout params from the root's layout attributes.
     */
    @NonNull
    public static LayoutSelectedProviderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectedProviderFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only for layout params, and attachToParent is applied
        // by hand below. If attachToParent is true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.layout_selected_provider_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths funnel through bind, so a layout missing any id fails here
        // immediately after inflation.
        return bind(root);
    }

    @NonNull
    public static LayoutSelectedProviderFragmentBinding bind(@NonNull View rootView) {
        // id is declared outside the block so that it still holds the last id tried when a lookup
        // breaks out.
        int id;
        // Each step sets id and then looks the view up beneath rootView.
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
        // returns null when nothing matches.
        missingId: {
            // The order of these lookups decides which id gets reported. If both
            // LiveInTriCountyArea and title were missing, only LiveInTriCountyArea would appear in
            // the message, because the block exits on the first null.
            id = R.id.LiveInTriCountyArea;
            RadioButton LiveInTriCountyArea = ViewBindings.findChildViewById(rootView, id);
            if (LiveInTriCountyArea == null) {
                break missingId;
            }

            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.addressLayout;
            LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            // The blueHealth lookups alternate between an unsuffixed id and its 2 twin, for
            // example blueHealthAddress then blueHealthAddress2. A missing second copy is
            // therefore reported only after the first copy is found.
            id = R.id.blueHealthAddress;
            TextView blueHealthAddress = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthAddress == null) {
                break missingId;
            }

            id = R.id.blueHealthAddress2;
            TextView blueHealthAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthAddress2 == null) {
                break missingId;
            }

            id = R.id.blueHealthAddressLayout;
            LinearLayout blueHealthAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthAddressLayout == null) {
                break missingId;
            }

            id = R.id.blueHealthAddressLayout2;
            LinearLayout blueHealthAddressLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthAddressLayout2 == null) {
                break missingId;
            }

            id = R.id.blueHealthPhoneLayout;
            LinearLayout blueHealthPhoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthPhoneLayout == null) {
                break missingId;
            }

            id = R.id.blueHealthPhoneLayout2;
            LinearLayout blueHealthPhoneLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthPhoneLayout2 == null) {
                break missingId;
            }

            id = R.id.blueHealthPhoneNumber;
            TextView blueHealthPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthPhoneNumber == null) {
                break missingId;
            }

            id = R.id.blueHealthPhoneNumber2;
            TextView blueHealthPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthPhoneNumber2 == null) {
                break missingId;
            }

            id = R.id.blueHealthProviderLayout;
            LinearLayout blueHealthProviderLayout = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthProviderLayout == null) {
                break missingId;
            }

            id = R.id.blueHealthProviderLayout2;
            LinearLayout blueHealthProviderLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthProviderLayout2 == null) {
                break missingId;
            }

            id = R.id.blueHealthProviderName;
            TextView blueHealthProviderName = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthProviderName == null) {
                break missingId;
            }

            id = R.id.blueHealthProviderName2;
            TextView blueHealthProviderName2 = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthProviderName2 == null) {
                break missingId;
            }

            id = R.id.blueHealthSpecialtyType;
            TextView blueHealthSpecialtyType = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthSpecialtyType == null) {
                break missingId;
            }

            id = R.id.blueHealthSpecialtyType2;
            TextView blueHealthSpecialtyType2 = ViewBindings.findChildViewById(rootView, id);
            if (blueHealthSpecialtyType2 == null) {
                break missingId;
            }

            // bpcSearch, currentProvider, hySearch and pediatricSearch are all RadioButton
            // lookups. A layout that declares one of them as another widget class fails here with
            // ClassCastException, not with the missing-view message.
            id = R.id.bpcSearch;
            RadioButton bpcSearch = ViewBindings.findChildViewById(rootView, id);
            if (bpcSearch == null) {
                break missingId;
            }

            id = R.id.currentProvider;
            RadioButton currentProvider = ViewBindings.findChildViewById(rootView, id);
            if (currentProvider == null) {
                break missingId;
            }

            id = R.id.hySearch;
            RadioButton hySearch = ViewBindings.findChildViewById(rootView, id);
            if (hySearch == null) {
                break missingId;
            }

            id = R.id.noProvider;
            TextView noProvider = ViewBindings.findChildViewById(rootView, id);
            if (noProvider == null) {
                break missingId;
            }

            // The result is assigned to a RadioGroup variable, so a view with this id of another
            // class throws ClassCastException here rather than yielding null.
            id = R.id.notLiveIn;
            RadioGroup notLiveIn = ViewBindings.findChildViewById(rootView, id);
            if (notLiveIn == null) {
                break missingId;
            }

            id = R.id.notLiveInJackson;
            RadioButton notLiveInJackson = ViewBindings.findChildViewById(rootView, id);
            if (notLiveInJackson == null) {
                break missingId;
            }

            id = R.id.notLiveInMS;
            RadioButton notLiveInMS = ViewBindings.findChildViewById(rootView, id);
            if (notLiveInMS == null) {
                break missingId;
            }

            id = R.id.notLiveInUS;
            RadioButton notLiveInUS = ViewBindings.findChildViewById(rootView, id);
            if (notLiveInUS == null) {
                break missingId;
            }

            id = R.id.pediatricSearch;
            RadioButton pediatricSearch = ViewBindings.findChildViewById(rootView, id);
            if (pediatricSearch == null) {
                break missingId;
            }

            // The phone, name and specialty lookups below belong to the unsuffixed set, separate
            // from the blueHealth ones above; the layout must contain both sets.
            id = R.id.phoneLayout;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.providerInfoLayout;
            LinearLayout providerInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (providerInfoLayout == null) {
                break missingId;
            }

            id = R.id.providerName;
            TextView providerName = ViewBindings.findChildViewById(rootView, id);
            if (providerName == null) {
                break missingId;
            }

            id = R.id.saveAndContinue;
            Button saveAndContinue = ViewBindings.findChildViewById(rootView, id);
            if (saveAndContinue == null) {
                break missingId;
            }

            id = R.id.selectBlueHealthBaptist;
            RadioButton selectBlueHealthBaptist = ViewBindings.findChildViewById(rootView, id);
            if (selectBlueHealthBaptist == null) {
                break missingId;
            }

            id = R.id.selectBlueHealthBaptistSelect;
            TextView selectBlueHealthBaptistSelect = ViewBindings.findChildViewById(rootView, id);
            if (selectBlueHealthBaptistSelect == null) {
                break missingId;
            }

            id = R.id.specialtyType;
            TextView specialtyType = ViewBindings.findChildViewById(rootView, id);
            if (specialtyType == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // title is the last lookup, so reaching the constructor call below means all 36 views
            // were found.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Most arguments share the TextView, LinearLayout or RadioButton type, so this order
            // must match the constructor's parameter order exactly. Swapping two of the same type
            // would still compile but leave fields pointing at the wrong views. The cast also
            // requires rootView itself to be a ScrollView.
            return new LayoutSelectedProviderFragmentBinding((ScrollView) rootView, LiveInTriCountyArea, address,
                    addressLayout, blueHealthAddress, blueHealthAddress2, blueHealthAddressLayout,
                    blueHealthAddressLayout2, blueHealthPhoneLayout, blueHealthPhoneLayout2, blueHealthPhoneNumber,
                    blueHealthPhoneNumber2, blueHealthProviderLayout, blueHealthProviderLayout2, blueHealthProviderName,
                    blueHealthProviderName2, blueHealthSpecialtyType, blueHealthSpecialtyType2, bpcSearch,
                    currentProvider, hySearch, noProvider, notLiveIn, notLiveInJackson, notLiveInMS, notLiveInUS,
                    pediatricSearch, phoneLayout, phoneNumber, providerInfoLayout, providerName, saveAndContinue,
                    selectBlueHealthBaptist, selectBlueHealthBaptistSelect, specialtyType, text, title);
        }
        // getResourceName turns the numeric id into package:id/name form. For example, a layout
        // lacking saveAndContinue gives a message ending in id/saveAndContinue, provided every
        // lookup before it succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and inflate never receive a
        // partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
