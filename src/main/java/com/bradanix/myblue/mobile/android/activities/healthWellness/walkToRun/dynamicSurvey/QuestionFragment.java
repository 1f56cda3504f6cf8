/*
 * Base for every question screen. It carries one survey question from creation to onCreate through
 * the fragment arguments, and it defines the answerValues and isValid calls that the survey
 * container makes. Subclasses add a view and override those two methods. Used as it is, it shows
 * nothing, always passes validation and answers with an empty list.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.dynamicSurvey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.AnswerOption;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.SurveyQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Question Fragment class, override to display UI for different types of questions
 */

public class QuestionFragment extends Fragment {
    /**
     * Bundle key for the question: addArguments writes it and onCreate reads it back.
     */
    private static final String EXTRA_QUESTION = "question";
    protected SurveyQuestion question;
    protected TextView titleTextView;

    public static QuestionFragment newInstance(SurveyQuestion question)
    {
        QuestionFragment questionFragment = new QuestionFragment();
        addArguments(question, questionFragment);
        return questionFragment;
    }

    /**
     * The question is stored as Serializable, so it and everything it holds must be serializable.
     * Fragment arguments survive the fragment being recreated, which a plain field would not.
     */
    protected static QuestionFragment addArguments(SurveyQuestion question,
                                                   QuestionFragment questionFragment) {
        Bundle args = new Bundle(2);
        args.putSerializable(EXTRA_QUESTION, question);
        questionFragment.setArguments(args);
        return questionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // question stays null until this runs, so views and answers cannot be built before
        // onCreate.
        question = (SurveyQuestion) getArguments().getSerializable(EXTRA_QUESTION);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public SurveyQuestion getQuestion() {
        return question;
    }

    @Nullable
    public List<AnswerOption> answerValues() {
        return new ArrayList<>();
    }

    public boolean isValid() {
        return true;
    }

    protected List<AnswerOption> asList(AnswerOption option) {
        List<AnswerOption> optionList = new ArrayList<>(1);
        optionList.add(option);
        return optionList;
    }
}
