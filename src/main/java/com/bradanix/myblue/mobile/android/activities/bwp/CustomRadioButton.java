/*
 * Compound yes/no question row made of a title, a RadioGroup with yes and no buttons, and an
 * optional RecyclerView checklist of the subscriber and dependents. Choosing yes on a row with
 * showMembers set builds the member list once from BRADANIXRestClient, ticks members named in
 * checkedMembers, and shows the checklist through MemberAdapter only when more than one member
 * qualifies. isChecked and getSelectedMembers then report whether the row is answered and which
 * member indexes apply.
 */
package com.bradanix.myblue.mobile.android.activities.bwp;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;

import java.util.ArrayList;
import java.util.List;

public class CustomRadioButton extends LinearLayout {

    RadioGroup radioGroup;
    RadioButton yes, no;
    RecyclerView membersList;

    /**
     * Built by getMembers on first use and reused afterwards, together with each Member's ticked
     * state.
     */
    ArrayList<Member> members = null;

    String titleText = "";
    /**
     * Member indexes to pre-tick; read only while getMembers first fills the cache, so a later
     * setCheckedMembers call does not change an existing list.
     */
    ArrayList<String> checkedMembers = new ArrayList<>();
    boolean showMembers;
    MemberAdapter adapter; // RecyclerView Adapter
    /**
     * Reassigned by getMembers on each yes while showMembers is true; getSelectedMembers uses its
     * size to spot the single-member case.
     */
    ArrayList<Member> updatedMembersList;

    public CustomRadioButton(Context context) {
        super(context);
        init(context, null);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton);

        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null)
            inflater.inflate(R.layout.layout_custom_radio_button, this, true);

        // The lookups are positional: child 0 of this view is a LinearLayout whose first child
        // holds the RadioGroup (yes at 0, no at 1) and the title TextView, and whose second child
        // is the RecyclerView, so reordering layout_custom_radio_button breaks these casts.
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        LinearLayout layout = (LinearLayout) linearLayout.getChildAt(0);
        radioGroup = (RadioGroup) layout.getChildAt(0);
        yes = (RadioButton) radioGroup.getChildAt(0);
        no = (RadioButton) radioGroup.getChildAt(1);
        TextView text = (TextView) layout.getChildAt(1);
        membersList = (RecyclerView) linearLayout.getChildAt(1);

        // Styleable values are read by position: 2 is the title, 1 the showMembers flag (default
        // false) and 0 the flag passed on as showMinorChildren (default true); the array is
        // recycled once all three are read.
        titleText = typedArray.getString(2);
        text.setText(titleText);
        showMembers = typedArray.getBoolean(1, false);

        optionsOnClickListener(context, typedArray.getBoolean(0, true));

        typedArray.recycle();
    }

    private void optionsOnClickListener(Context context, boolean showMinorChildren) {
        // Each yes builds a new adapter, yet ticks survive because they live on the cached Member
        // objects, which the new adapter records again when binding rows. With one qualifying
        // member the checklist stays hidden.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.yes) {

                if (showMembers) {
                    updatedMembersList = getMembers(showMinorChildren);
                    Log.d("COUNT", Integer.toString(updatedMembersList.size()));
                    if (updatedMembersList.size() > 1) {
                        adapter = new MemberAdapter(context, updatedMembersList);
                        membersList.setLayoutManager(new LinearLayoutManager(context));
                        membersList.setAdapter(adapter);
                        membersList.setVisibility(VISIBLE);
                    }
                }
                yes.setTextColor(getResources().getColor(R.color.redesign_color_white));
                yes.setBackgroundColor(getResources().getColor(R.color.healthy_color));

                no.setTextColor(getResources().getColor(R.color.redesign_color_black));
                no.setBackgroundResource(R.drawable.redesign_benefits_summary_background);
            } else if (checkedId == R.id.no) {
                // No hides the checklist but keeps the Member ticks, so they reappear on the next
                // yes.
                membersList.setVisibility(GONE);

                no.setTextColor(getResources().getColor(R.color.redesign_color_white));
                no.setBackgroundColor(getResources().getColor(R.color.high_risk_color));

                yes.setTextColor(getResources().getColor(R.color.redesign_color_black));
                yes.setBackgroundResource(R.drawable.redesign_benefits_summary_background);
            }
        });

    }

    /**
     * The subscriber always comes first and dependents follow in list order; without
     * showMinorChildren only those older than 17 are kept, so dependents aged 10 and 20 give three
     * members with the flag and two without. The flag of the first call fixes the cached list.
     */
    private ArrayList<Member> getMembers(boolean showMinorChildren) {

        if (members != null) return members;

        members = new ArrayList<>();

        BlueSubscriber blueSubscriber = BRADANIXRestClient.getBlueSubscriber();
        final List<BlueDependent> dependentList = blueSubscriber.getDependents();

        String index = blueSubscriber.getIndex();
        members.add(new Member(blueSubscriber.getFullName(), blueSubscriber.getAge(), index, isMemberChecked(index)));

        for (int i = 0; i < dependentList.size(); i++) {
            BlueDependent dependent = dependentList.get(i);
            if (showMinorChildren) {
                members.add(getMember(dependent));
            } else {
                if (dependent.getAge() > 17) {
                    members.add(getMember(dependent));
                }
            }
        }

        return members;
    }

    private Member getMember(BlueDependent dependent) {
        String index = dependent.getIndex();
        return new Member(dependent.getFullName(), dependent.getAge(), index, isMemberChecked(index));
    }

    /**
     * Checking a button fires the group listener, so true also builds and may show the member
     * checklist.
     */
    void setChecked(boolean isChecked) {
        if (isChecked)
            yes.setChecked(true);
        else
            no.setChecked(true);
    }

    void setCheckedMembers(ArrayList<String> checkedMembers) {
        this.checkedMembers = checkedMembers;
    }

    boolean isMemberChecked(String index) {
        for (int i = 0; i < this.checkedMembers.size(); i++) {
            if (index.equals(this.checkedMembers.get(i)))
                return true;
        }
        return false;
    }

    /**
     * Without showMembers, either answer counts. With it, no counts, and yes counts only when
     * getSelectedMembers is non-empty: yes with three members and none ticked returns false.
     */
    boolean isChecked() {
        boolean isChecked = false;
        if (yes.isChecked() || no.isChecked()) {
            isChecked = true;
        }

        boolean isCheck = isChecked;

        if (showMembers) {
            isCheck = false;
            if (no.isChecked() || (isChecked && getSelectedMembers().size() > 0)) {
                isCheck = true;
            }
        }

        return isCheck;
    }

    String getTitleText() {
        return titleText;
    }

    boolean getResponse() {
        return yes.isChecked();
    }

    /**
     * Yes with exactly one qualifying member returns the fixed list "00", since no checklist was
     * shown; yes with an adapter returns the adapter's own list, not a copy; anything else gives
     * an empty list.
     */
    ArrayList<String> getSelectedMembers() {
        if (getResponse() && updatedMembersList.size() == 1) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("00");
            return arrayList;
        } else if (adapter != null && getResponse()) {
            return adapter.getSelectedMembers();
        } else {
            return new ArrayList<>();
        }
    }
}
