/*
 * Lists the subscriber and each dependent as Member rows for the wellness checkpoint, built from
 * the subscriber held by BRADANIXRestClient. init must run before showMembersList, because
 * showMembersList uses the RecyclerView and the subscriber that init stores. onActivityResult
 * either closes this screen when a finished checkpoint is reported or rebuilds the list.
 * setMemberJourneyProgress writes a stage onto that shared subscriber object, so a later rebuild
 * shows the new stage.
 */
package com.bradanix.myblue.mobile.android.activities.bwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.ProviderAddress;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.entity.member.ProviderInfo;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;

import java.util.ArrayList;
import java.util.List;

public class BWCHomeActivity extends BaseActivity {
    RecyclerView membersList;
    ArrayList<Member> members;
    BlueSubscriber blueSubscriber;

    /**
     * onActivityResult here branches only on the returned data and the result code, not on this
     * request code.
     */
    public static final int BWC_STATUS_CODE = 2233;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.blue_wellness_checkpoint;
        if (Globals.OVER_35_SDK){
            setContentView(R.layout.activity_bwchome);
        } else {
            setContentView(R.layout.activity_bwchome_old);
        }
        init();
        showMembersList();
    }

    public void init(){
        membersList = findViewById(R.id.dependentsList);
        blueSubscriber = BRADANIXRestClient.getBlueSubscriber();
    }

    /**
     * Each call builds a fresh member list and a fresh adapter, so calling it again fully
     * refreshes the rows.
     */
    public void showMembersList(){
        members = getMembers(blueSubscriber);
        MemberAdapter membersAdapter = new MemberAdapter(this, members, this);
        membersList.setLayoutManager(new LinearLayoutManager(this));
        membersList.setAdapter(membersAdapter);
    }

    /**
     * The subscriber comes first, then the dependents in list order. The final boolean marks the
     * last row. For the subscriber it is true only when there are no dependents. For dependent i
     * it is true only when i is size minus 1; with 3 dependents, only i = 2. getDependents must
     * not return null.
     */
    public ArrayList<Member> getMembers(BlueSubscriber blueSubscriber){
        ArrayList<Member> members = new ArrayList<>();
        List<BlueDependent> dependents = blueSubscriber.getDependents();
        Member member = new Member(blueSubscriber.getFullName(),
                GlobalMethods.getFormattedDate(blueSubscriber.getDateOfBirth()), blueSubscriber.getAge(), blueSubscriber.getIndex(),
                "", false, false, false, blueSubscriber.getJourneyInfo(), dependents.isEmpty());

        members.add(member);

        for(int i = 0; i < dependents.size(); i++){
            BlueDependent blueDependent = dependents.get(i);
            member = new Member(blueDependent.getFullName(),
                    GlobalMethods.getFormattedDate(blueDependent.getDateOfBirth()), blueDependent.getAge(), blueDependent.getIndex(),
                    blueDependent.relationshipToSubscriber, false, false, false, blueDependent.getJourneyInfo(),
                    isLastPerson(i, dependents.size()));

            members.add(member);
        }
        return members;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned Intent is checked for the completed flag, and a true flag closes this screen
        // as well; a false flag does nothing. A null Intent together with RESULT_OK is what
        // BlueWellnessJourneyActivity sends when it leaves without completing, so the list is
        // rebuilt to show the updated progress.
        if(data != null) {
            boolean result = data.getBooleanExtra(CheckpointCompleteFragment.IS_BWC_COMPLETED, false);
            if(result){
                onBackPressed();
            }
        } else {
            if(resultCode == Activity.RESULT_OK){
                showMembersList();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to the caller before finishing, whether the user pressed back or a
        // completed checkpoint triggered the close.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Index "00" is the subscriber. Any other index is compared with every dependent, and each
     * match is updated; an index with no match changes nothing. The stage is stored as a decimal
     * string, so 2 becomes "2", which BlueWellnessJourneyActivity maps to YourHealthFragment.
     * memberIndex must not be null.
     */
    public static void setMemberJourneyProgress(int progressStage, String memberIndex) {
        BlueSubscriber blueSubscriber = BRADANIXRestClient.getBlueSubscriber();
        if(memberIndex.equals("00")) {
            blueSubscriber.getJourneyInfo().setProgressStage(Integer.toString(progressStage));
        } else {
            List<BlueDependent> dependents = blueSubscriber.getDependents();
            for(int i = 0; i < dependents.size(); i++) {
                BlueDependent dependent = dependents.get(i);
                if(dependent.getIndex().equals(memberIndex)) {
                    dependent.getJourneyInfo().setProgressStage(Integer.toString(progressStage));
                }
            }
        }
    }

    private ProviderInfo getProviderInfo(){
        ProviderInfo info = new ProviderInfo("Alex Sample, MD", "Cardiovascular Disease", "",
                false, getProviderAddress(), "555-555-0100");
        return info;
    }

    private ProviderAddress getProviderAddress() {
        ProviderAddress address = new ProviderAddress("", "Sample Family Clinic", "100 Example Rd. Ste. 100",
                "Flowood", "MS", "39232");
        return address;
    }

    /**
     * Uses zero-based positions, so member 2 of 3 is the last.
     */
    private boolean isLastPerson(int member, int totalNumberOfMembers){
        return member == totalNumberOfMembers - 1;
    }
}
